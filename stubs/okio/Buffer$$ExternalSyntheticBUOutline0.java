// Stand-in for the shrinker's outlined throw helpers: each throws with the message it is given.
package okio;

public final class Buffer$$ExternalSyntheticBUOutline0 {
    public static void m(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void m$2(String message) {
        throw new NullPointerException(message);
    }

    public static void m$5(String message) {
        throw new IllegalArgumentException(message);
    }
}

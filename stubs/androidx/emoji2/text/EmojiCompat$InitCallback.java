// Stand-in for androidx.emoji2 EmojiCompat.InitCallback: counts onInitialized calls.
package androidx.emoji2.text;

public class EmojiCompat$InitCallback {
    public int initialized;

    /**
     * Counts calls, where AndroidX's InitCallback.onInitialized does nothing.
     */
    public void onInitialized() {
        initialized++;
    }
}

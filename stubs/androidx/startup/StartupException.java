// Stand-in for androidx.startup StartupException.
package androidx.startup;

public class StartupException extends RuntimeException {
}

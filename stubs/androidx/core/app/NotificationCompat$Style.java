// Stand-in for AndroidX NotificationCompat.Style: holds the owner object in mBuilder.
package androidx.core.app;

/**
 * mBuilder is a public Object here; in AndroidX it is a protected NotificationCompat.Builder.
 */
public class NotificationCompat$Style {
    public Object mBuilder;
}

// Stand-in for WorkManager's SystemForegroundService: holds the notification manager it cancels through.
package androidx.work.impl.foreground;

import android.app.NotificationManager;

/**
 * A plain class here; WorkManager's SystemForegroundService is a LifecycleService.
 */
public class SystemForegroundService {
    public NotificationManager mNotificationManager;
}

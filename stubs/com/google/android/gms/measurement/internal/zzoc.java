// Stand-in for an analytics SDK component: its app scope is in mBuilder.
package com.google.android.gms.measurement.internal;

import androidx.core.app.NotificationCompat$Style;

public class zzoc extends NotificationCompat$Style {
}

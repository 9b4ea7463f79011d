// Stand-in for Play In-App Review's review info: the confirmation intent, and whether the flow is a no-op.
package com.google.android.play.core.review;

import android.app.PendingIntent;

public class zza extends ReviewInfo {
    public final PendingIntent zza;
    public final boolean zzb;

    public zza(PendingIntent zza, boolean zzb) {
        this.zza = zza;
        this.zzb = zzb;
    }
}

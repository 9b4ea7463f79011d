// Stand-in for the analytics SDK's service client: records its calls and tasks.
package com.google.android.gms.measurement.internal;

import android.content.ComponentName;
import androidx.core.app.NotificationCompat$Style;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class zznl extends NotificationCompat$Style {
    public zzgb zzb;
    public ScheduledExecutorService zze;
    public boolean consentSupported;
    public final List<Object> calls = new ArrayList<>();

    public void zzg() {
    }

    public void zzb$1() {
    }

    public boolean zzP() {
        return consentSupported;
    }

    public boolean zzO() {
        return zzb != null;
    }

    public zzr zzah(boolean flag) {
        return new zzr(((zzic) mBuilder).zzc.getPackageName());
    }

    public void zzaf(Object task) {
        calls.add(task);
    }

    public void zzW(ComponentName name) {
        calls.add(name);
    }

    public void zzag$1() {
        calls.add("zzag$1");
    }

    public void zzae$1() {
        calls.add("zzae$1");
    }
}

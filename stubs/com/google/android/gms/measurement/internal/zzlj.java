// Stand-in for the analytics SDK's event front end: records calls, queues trigger items.
package com.google.android.gms.measurement.internal;

import androidx.core.app.NotificationCompat$Style;
import com.google.android.gms.common.api.Api;
import java.util.ArrayList;
import java.util.List;

public class zzlj extends NotificationCompat$Style {
    public Api zzd;
    public final List<String> calls = new ArrayList<>();
    private final List<zzoh> pending = new ArrayList<>();

    public void zzg() {
    }

    public void zzb$1() {
    }

    public void zzas(Boolean enabled, boolean persist) {
        calls.add("zzas " + enabled + " " + persist);
    }

    public List<zzoh> zzy() {
        return pending;
    }

    public void zzz$1() {
        calls.add("zzz$1");
    }
}

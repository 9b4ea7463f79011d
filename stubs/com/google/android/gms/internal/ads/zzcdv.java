// Stand-in for Google Mobile Ads' tracer: keeps the events traced (zza) and whether it finished (zzh).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzcdv {
    public final List<zzfoz> events = new ArrayList<>();
    public boolean finished;

    public void zza(zzfoz event) {
        events.add(event);
    }

    public void zzh() {
        finished = true;
    }
}

// Stand-in for an ads SDK event logger: zza() creates an event and keeps it in events.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzdyq {
    public List<zzfp> events = new ArrayList<>();

    public zzfp zza() {
        zzfp event = new zzfp();
        events.add(event);
        return event;
    }
}

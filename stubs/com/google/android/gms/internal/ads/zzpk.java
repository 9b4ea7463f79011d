// Stand-in for an ads SDK analytics collector: zzaf gives the next event index, zzY records events.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzpk {
    public List<Object[]> events = new ArrayList<>();

    public Object zzaf() {
        return events.size();
    }

    public void zzY(Object key, int type, zznx payload) {
        events.add(new Object[] {key, type, payload});
    }
}

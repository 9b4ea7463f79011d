// Stand-in for an ads SDK component: records each int passed to zzh.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzgjs {
    public List<Integer> values = new ArrayList<>();

    public void zzh(int value) {
        values.add(value);
    }
}

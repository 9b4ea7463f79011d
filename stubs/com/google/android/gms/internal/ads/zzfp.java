// Stand-in for an ads SDK event: zzc records key/value pairs, zzd counts sends; zzb holds its owner.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class zzfp {
    public zzjw zzb;
    public Map<String, String> params = new LinkedHashMap<>();
    public int sent;

    public void zzc(String key, String value) {
        params.put(key, value);
    }

    public void zzd() {
        sent++;
    }
}

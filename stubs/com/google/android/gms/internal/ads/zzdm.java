// Stand-in for an ads SDK listener set: handlers zza/zzb, send counter zzf, value zzd; records deliveries.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class zzdm {
    public zzff zza;
    public zzff zzb;
    public int zzf;
    public Integer zzd;
    public List<Object> delivered = new ArrayList<>();
    public List<Integer> flushed = new ArrayList<>();

    public void zzh(int position) {
        flushed.add(position);
    }
}

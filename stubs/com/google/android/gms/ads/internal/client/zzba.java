// Stand-in for Google Mobile Ads' client singleton: zza.zzd.zzd(flag) reads a flag's current value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.zzbhv;

public class zzba {
    public static final zzba zza = new zzba();
    public final Flags zzd = new Flags();

    public static class Flags {
        public Object zzd(zzbhv flag) {
            return flag.value;
        }
    }
}

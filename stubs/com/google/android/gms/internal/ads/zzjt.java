// Stand-in for an ads SDK event payload: holds one int position.
package com.google.android.gms.internal.ads;

public class zzjt {
    public int zza;

    public zzjt(int position) {
        zza = position;
    }
}

// Stand-in for a Google Mobile Ads flag: zze.zze() reads its switchable value.
package com.google.android.gms.internal.ads;

public class zzbjo {
    public static final zzbjo zze = new zzbjo();
    public Object value = false;

    public Object zze() {
        return value;
    }
}

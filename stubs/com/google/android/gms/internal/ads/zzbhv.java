// Stand-in for Google Mobile Ads' flags: each flag keeps its value in a switchable field.
package com.google.android.gms.internal.ads;

public class zzbhv {
    public static final zzbhv zziA = new zzbhv(true);
    public static final zzbhv zziG = new zzbhv(false);
    public Object value;

    private zzbhv(Object value) {
        this.value = value;
    }
}

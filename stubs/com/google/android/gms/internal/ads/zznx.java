// Stand-in for an ads SDK event payload: holds one int code.
package com.google.android.gms.internal.ads;

public class zznx {
    public int zza;

    public zznx(int code) {
        zza = code;
    }
}

// Stand-in for Google Mobile Ads' future callback: success (zzb) or failure (zza).
package com.google.android.gms.internal.ads;

public interface zzhas<V> {
    void zzb(V result);

    void zza(Throwable th);
}

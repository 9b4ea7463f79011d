// Stand-in for Google Mobile Ads zzgal: a function mapping one value to another.
package com.google.android.gms.internal.ads;

public interface zzgal {
    Object zza(Object value);
}

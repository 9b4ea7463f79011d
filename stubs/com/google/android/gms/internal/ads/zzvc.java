// Stand-in for an ads SDK media track: its int value zzb.
package com.google.android.gms.internal.ads;

public class zzvc {
    public int zzb;
}

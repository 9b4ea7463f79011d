// Stand-in for an ads SDK media player: its tracks in zzb and its analytics collector zzw.
package com.google.android.gms.internal.ads;

public class zzln {
    public Track[] zzb;
    public zzpk zzw;

    public static class Track {
        public zzvc zza;
    }
}

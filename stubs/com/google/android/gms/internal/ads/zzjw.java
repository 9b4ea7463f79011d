// Stand-in for an ads SDK player handle: zza is the player holding its listener set zzB.
package com.google.android.gms.internal.ads;

public class zzjw {
    public Player zza;

    public static class Player {
        public zzdm zzB;
    }
}

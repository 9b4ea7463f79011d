// Stand-in for an ads SDK message: when run, delivers its event (with its id) to the listener set.
package com.google.android.gms.internal.ads;

public class zzci implements Runnable {
    public int zza;
    public zzdm zzb;
    public Object zzc;

    public zzci(int id, zzdm target, Object event) {
        zza = id;
        zzb = target;
        zzc = event;
    }

    public void run() {
        zzb.delivered.add(zza);
        zzb.delivered.add(zzc);
    }
}

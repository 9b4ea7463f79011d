// Stand-in for the analytics SDK's screen info: name zza, class zzb, id zzc.
package com.google.android.gms.measurement.internal;

public class zzlu {
    public String zza;
    public String zzb;
    public long zzc;
}

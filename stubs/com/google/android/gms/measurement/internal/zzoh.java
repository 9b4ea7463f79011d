// Stand-in for the analytics SDK's trigger item: timestamp zzb, id zzc.
package com.google.android.gms.measurement.internal;

public class zzoh {
    public long zzb;
    public int zzc;
}

// Stand-in for the analytics SDK's service binder: forwards to its processor in zza.
package com.google.android.gms.measurement.internal;

public class zzjd {
    public zzpg zza;
}

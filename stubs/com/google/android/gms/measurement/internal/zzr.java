// Stand-in for the analytics SDK's app metadata: the app id is in zza.
package com.google.android.gms.measurement.internal;

public class zzr {
    public final String zza;

    public zzr(String appId) {
        zza = appId;
    }
}

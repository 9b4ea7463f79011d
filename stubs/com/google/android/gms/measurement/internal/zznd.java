// Stand-in for the analytics SDK's consent task for the service client.
package com.google.android.gms.measurement.internal;

public class zznd {
    public final zznl zza;
    public final int zzb;

    public zznd(zznl client, int kind) {
        zza = client;
        zzb = kind;
    }
}

// Stand-in for the analytics SDK's consent-with-metadata task for the service client.
package com.google.android.gms.measurement.internal;

public class zzmh {
    public final zznl zza;
    public final zzr zzb;

    public zzmh(zznl client, zzr snapshot) {
        zza = client;
        zzb = snapshot;
    }
}

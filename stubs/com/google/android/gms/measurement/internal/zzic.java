// Stand-in for the analytics SDK's app scope: holds its components, built from a Context.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import java.time.Clock;

public class zzic {
    public Context zzc;
    public zzhh zzg;
    public zzgu zzh = new zzgu();
    public zzoc zzj = new zzoc();
    public zzpp zzk = new zzpp();
    public Clock zzm = Clock.systemUTC();
    public zzlj zzo = new zzlj();
    private final zznl client = new zznl();
    private final zzgi identity = new zzgi();

    public zzic(Context context) {
        zzc = context;
        zzg = new zzhh(context);
        zzj.mBuilder = zzo.mBuilder = client.mBuilder = this;
    }

    public static void zzN(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void zzO(Object component) {
        zzN(component);
    }

    public static void zzP(Object component) {
        zzN(component);
    }

    public zznl zzt() {
        return client;
    }

    public zzgi zzv() {
        return identity;
    }
}

// Stand-in for the analytics SDK's dynamite service: its app scope is in zza.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class AppMeasurementDynamiteService extends Service {
    public zzic zza;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

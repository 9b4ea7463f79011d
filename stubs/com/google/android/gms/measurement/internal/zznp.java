// Stand-in for the analytics SDK's job service: records finished jobs.
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.Intent;
import android.os.IBinder;
import java.util.ArrayList;
import java.util.List;

public class zznp extends Service {
    public final List<JobParameters> finished = new ArrayList<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void zzb(JobParameters params) {
        finished.add(params);
    }
}

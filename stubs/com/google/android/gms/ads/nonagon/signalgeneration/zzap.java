// Stand-in for Google Mobile Ads' signal generator: its state; zzy(future, tracer) gives the tracer to use.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.content.Context;
import com.google.android.gms.internal.ads.zzcdv;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class zzap {
    public final AtomicBoolean zzG = new AtomicBoolean();
    public final AtomicInteger zzx = new AtomicInteger();
    public boolean zzu;
    public boolean zzt_2;
    public String zzv;
    public String zzw;
    public String zzz;
    public Context zzg;
    public VersionInfo zzy;

    public static zzcdv zzy(ListenableFuture<?> future, zzcdv tracer) {
        return tracer;
    }

    public static class VersionInfo {
        public String afmaVersion;
    }
}

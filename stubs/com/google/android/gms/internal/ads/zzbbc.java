// Stand-in for an ads SDK app-info fetcher's state: context, retry switch, executor and the last result.
package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class zzbbc {
    public Context zza;
    public boolean zzb;
    public ExecutorService zzd;
    public zzaxw zzk;
    public Future zzl;
}

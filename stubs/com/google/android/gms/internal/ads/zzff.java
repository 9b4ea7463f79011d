// Stand-in for an ads SDK handler wrapper: zzm posts a Runnable to the Handler zzb.
package com.google.android.gms.internal.ads;

import android.os.Handler;

public class zzff {
    public Handler zzb;

    public void zzm(Runnable r) {
        zzb.post(r);
    }
}

// Stand-in for the analytics SDK's utilities: hands a value to a result callback.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;
import com.google.android.gms.internal.measurement.zzcu;

public class zzpp {
    public void zzam(zzcu callback, Long value) {
        try {
            callback.zzb(value);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}

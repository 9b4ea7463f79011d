// Stand-in for the analytics SDK's measurement service binder: receives the current screen.
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public interface zzgb {
    void zzl(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}

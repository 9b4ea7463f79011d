// Stand-in for the analytics SDK's result callback (a binder interface): receives one value.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public interface zzcu {
    void zzb(Object value) throws RemoteException;
}

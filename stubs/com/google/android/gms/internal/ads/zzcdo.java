// Stand-in for Google Mobile Ads' signal callback: keeps the error (zzb) or signals (zzc) it gets.
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.os.RemoteException;

public class zzcdo {
    public String error;
    public Object[] signals;

    public void zzb(String error) throws RemoteException {
        this.error = error;
    }

    public void zzc(String query, Bundle extras, String request) throws RemoteException {
        signals = new Object[] {query, extras, request};
    }
}

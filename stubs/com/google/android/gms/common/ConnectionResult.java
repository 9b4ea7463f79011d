// Stand-in for Google Play services' ConnectionResult: the error code is in zzb.
package com.google.android.gms.common;

public class ConnectionResult {
    public int zzb;
}

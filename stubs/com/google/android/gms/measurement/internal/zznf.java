// Stand-in for the analytics SDK's service connection callbacks: the client is in zza.
package com.google.android.gms.measurement.internal;

public class zznf {
    public zznl zza;
}

// Stand-in for an ads SDK custom-tab bridge: holds the event logger zzd.
package com.google.android.gms.internal.ads;

public class zzbiu {
    public zzdyq zzd;
}

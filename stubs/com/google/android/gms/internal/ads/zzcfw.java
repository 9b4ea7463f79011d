// Stand-in for an ads SDK web view: holds its visibility listener zzr.
package com.google.android.gms.internal.ads;

public class zzcfw {
    public zzcgg zzr;
}

// Stand-in for an ads SDK web view wrapper: holds its visibility listener zzg.
package com.google.android.gms.internal.ads;

public class zzchk {
    public zzcgg zzg;
}

// Stand-in for Google Mobile Ads zzfq: the listener object a maio player event controller keeps.
package com.google.android.gms.internal.ads;

public class zzfq {
}

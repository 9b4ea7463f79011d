// Stand-in for Google Mobile Ads zzgbi: the reward item handed to reward listeners.
package com.google.android.gms.internal.ads;

public class zzgbi {
}

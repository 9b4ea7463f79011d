// Stand-in for an ads SDK constants holder: its log tag.
package com.google.android.gms.internal.ads;

public class zzfk {
    public static final String zza = "Ads";
}

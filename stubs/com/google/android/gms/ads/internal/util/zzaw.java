// Stand-in for the ads SDK's debug dialog owner.
package com.google.android.gms.ads.internal.util;

public class zzaw {
}

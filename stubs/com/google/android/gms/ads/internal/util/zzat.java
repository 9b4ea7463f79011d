// Stand-in for the ads SDK's debug-menu action behind a dialog button: counts its runs.
package com.google.android.gms.ads.internal.util;

public class zzat {
    public int runs;

    public void zzb() {
        runs++;
    }
}

// Stand-in for Google Mobile Ads' interstitial ad: loads a placeholder ad; showing it shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    public static int loads;
    public int shows;

    public static InterstitialAd load() {
        loads++;
        return new InterstitialAd();
    }

    public void show(Activity activity) {
        shows++;
    }
}

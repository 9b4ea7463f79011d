// Stand-in for Google Mobile Ads' interstitial ad: loads a placeholder ad; showing it shows nothing.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAd {
    public static int loads;
    public int shows;

    /**
     * Synchronous; Google's load answers via a callback.
     */
    public static InterstitialAd load() {
        loads++;
        Log.i("Ads", "loaded a placeholder interstitial ad");
        return new InterstitialAd();
    }

    public void show(Activity activity) {
        shows++;
    }
}

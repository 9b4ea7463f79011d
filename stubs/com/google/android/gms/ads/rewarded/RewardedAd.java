// Stand-in for Google Mobile Ads' rewarded ad: loads a placeholder ad that, once shown, grants its reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.internal.ads.zzgbi;

public class RewardedAd {
    public static int loads;

    public static RewardedAd load() {
        loads++;
        Log.i("Ads", "loaded a placeholder rewarded ad");
        return new RewardedAd();
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards immediately; Google grants only after the ad is watched.
        listener.onUserEarnedReward(new zzgbi());
    }
}

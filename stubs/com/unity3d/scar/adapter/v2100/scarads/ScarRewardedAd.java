// Stand-in for Unity SCAR v2100 ScarRewardedAd: a placeholder ad; show records the activity.
package com.unity3d.scar.adapter.v2100.scarads;

import android.app.Activity;

public class ScarRewardedAd {
    public Activity shownIn;

    /**
     * This stub only records the activity, while the SCAR ad shows the loaded rewarded ad in it.
     */
    public void show(Activity activity) {
        shownIn = activity;
    }
}

/*
 * Tracks one rewarded ad at a time. loadAd clears rewarded and replaces ad, and the reward
 * listener sets rewarded back to true.
 */
package com.fenroren.tsugunai

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.ads.zzgbi

/** Loads and shows rewarded ads; rewarded is set once the shown ad grants its reward. */
class RewardedAdsService : OnUserEarnedRewardListener {
    var rewarded: Boolean = false
    var ad: RewardedAd? = null

    fun loadAd() {
        rewarded = false
        ad = RewardedAd.load()
    }

    override fun onUserEarnedReward(reward: zzgbi) {
        rewarded = true
    }
}

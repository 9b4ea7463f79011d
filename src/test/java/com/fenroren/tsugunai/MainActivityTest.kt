/*
 * Checks the start-up sequence of the main activity through the recorded Mobile calls. The game
 * script runs once, the runtime starts with the measured view size, the IAP settings and English
 * language metadata, and one interstitial and one rewarded ad load begin. Later layouts and a
 * second activity must reuse the runtime that is already running. loadJSONObject must return an
 * empty object for an asset that does not exist.
 */
package com.fenroren.tsugunai

import com.fenroren.runtime.mobile.Mobile
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import kotlinx.coroutines.flow.SafeFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launchRunsTheGameOnceThenStartsTheRuntimeAndLoadsTheAds() {
        // The load counters are read through the class, so they may already hold counts from
        // earlier tests; the assertions compare differences.
        val interstitials = InterstitialAd.loads
        val rewarded = RewardedAd.loads
        val activity = launch()
        val view = activity.view
        // resume entries are dropped, so calls[0] and calls[1] are the first two meaningful calls
        // wherever resume was recorded.
        val calls = Mobile.calls.filter { it != "resume" }
        assertEquals("runGame G-TSUGUNAI script.data script.md", calls[0])
        assertTrue(view.mWidth > 0 && view.mHeight > 0)
        val start = calls[1]
        // The start line embeds the view's width and height, so it can be checked only after
        // layout has given both a non-zero value.
        assertTrue(start, start.startsWith("start ${view.mWidth}x${view.mHeight} iap=[] tags=[\"iap\"] meta={\"lang\":\"en\""))
        assertTrue(RuntimeView.isRuntimeInitialized)
        assertEquals(interstitials + 1, InterstitialAd.loads)
        assertEquals(rewarded + 1, RewardedAd.loads)
        // The billing stand-in sells nothing, so the synced prices are empty.
        assertTrue(Mobile.calls.contains("setPlatformDataWithKey prices {}"))
        // A later layout does not run the game again.
        view.layout(0, 0, 10, 10)
        idle()
        assertEquals(1, Mobile.calls.count { it.startsWith("runGame") })
        // A second activity in the same process (e.g. after rotation) does not start the runtime again.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        assertEquals(1, Mobile.calls.count { it.startsWith("start ") })
    }

    @Test
    fun loadJSONObjectGivesAnEmptyObjectForAMissingFile() {
        val activity = launch()
        assertEquals("G-TSUGUNAI", SafeFlow.loadJSONObject(activity, "config.json").optString("googleAnalyticsID"))
        // A missing asset gives an object with zero keys rather than an exception.
        assertEquals(0, SafeFlow.loadJSONObject(activity, "missing.json").length())
    }
}

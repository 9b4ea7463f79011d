/*
 * Drives the runtime view through its engine requester and dialog helpers, then checks the answers
 * recorded in Mobile.calls. Requests that leave the app (opening a URL, app, store or review, or
 * showing an ad) are held as one waiting request ID and type. resumeGame answers them before its
 * own resume call, and a later request replaces an earlier one. Other tests cover GPU resource
 * saving, building the credit sections, error reporting, remote config and the dialog click
 * handlers selected by a small integer.
 */
package com.fenroren.tsugunai

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import com.fenroren.runtime.mobile.Mobile
import com.google.android.gms.ads.internal.util.zzat
import com.google.android.gms.ads.internal.util.zzaw
import com.google.android.gms.internal.ads.zzdhw
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.SafeFlow
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class RuntimeViewTest {
    private val activity = launch()
    private val view = activity.view
    private val engine = view.mRequester
    /**
     * An inert DialogInterface; the click handlers only receive it as an argument.
     */
    private val dialog = object : DialogInterface {
        override fun cancel() {}
        override fun dismiss() {}
    }

    /**
     * Takes the next activity started from the activity and gives "null" when none was started.
     */
    private fun startedUrl() = shadowOf(activity).nextStartedActivity?.data.toString()

    @Test
    fun resumeAnswersThePendingRequestOnceAndReloadsItsAd() {
        engine.openApp(1, "https://app.example/1")
        assertEquals("https://app.example/1", startedUrl())
        // The store request replaces the pending app request, so only ID 3 is answered below.
        engine.openStore(3, "https://store.example/3")
        view.resumeGame()
        // Only the latest request waits; it is answered before the runtime resumes.
        assertEquals(listOf("respondOpenStore 3", "resume"), Mobile.calls.takeLast(2))
        engine.openReview(4)
        view.resumeGame()
        // The answer sits just before the trailing resume call, hence size - 2.
        assertEquals("respondOpenReview 4", Mobile.calls[Mobile.calls.size - 2])
        val interstitial = view.userModel!!.interstitialAd
        engine.showInterstitialAds(5)
        // Showing the interstitial counts one show on the ad held by the user model.
        assertEquals(1, interstitial!!.shows)
        view.resumeGame()
        assertEquals("respondInterstitialAds 5 true", Mobile.calls[Mobile.calls.size - 2])
        // After the answer a new interstitial replaces the one that was shown, so the references
        // differ.
        assertTrue(interstitial !== view.userModel!!.interstitialAd)
        engine.showRewardedAds(6)
        view.resumeGame()
        assertEquals("respondRewardedAds 6 true", Mobile.calls[Mobile.calls.size - 2])
        // The answer carried true, yet the service's rewarded flag reads false afterwards, so it
        // does not carry over to the next ad.
        assertEquals(false, view.rewardedAdsService!!.rewarded)
        val answered = Mobile.calls.size
        // With nothing waiting, resumeGame adds only the resume call.
        view.resumeGame()
        assertEquals(listOf("resume"), Mobile.calls.drop(answered))
    }

    @Test
    fun openURLWaitsForResumeAndAFailureAnswersAtOnce() {
        engine.openURL(2, "https://news.example")
        assertEquals("https://news.example", startedUrl())
        assertEquals(2L, view.waitingRequestID)
        // A null third argument is the failure case: request 7 is answered at once and both
        // waiting fields drop to 0.
        view.openURL(2, 7, null)
        assertEquals("respondOpenURL 7", Mobile.calls.last())
        assertEquals(0L, view.waitingRequestID)
        assertEquals(0, view.waitingRequestType)
    }

    @Test
    fun savedGPUResourcesRunTheCallbackAndPollingGivesUp() {
        val runs = AtomicInteger()
        view.saveGPUResources { runs.incrementAndGet() }
        assertEquals(0, runs.get())
        // The saved callback runs only when the main looper advances; 100 ms lets it run exactly
        // once.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertEquals(1, runs.get())
        view.resumeGame()
        // The security manager turns System.exit into a SecurityException, so the test sees exit
        // status 0 instead of the JVM stopping.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            // After resumeGame, polling with 50 gives up: it records an exception with
            // Crashlytics, never runs the callback and exits with status 0.
            view.invokeCallbackAfterGPUResourcesSaved(50) { runs.incrementAndGet() }
            fail()
        } catch (e: SecurityException) {
            assertEquals("exit 0", e.message)
        } finally {
            // Removed in finally so later tests can exit normally even if an assertion fails.
            System.setSecurityManager(null)
        }
        assertEquals(1, runs.get())
        assertEquals("Failed to save GPU resources after multiple attempts", FirebaseCrashlytics.getInstance().recorded.last().message)
    }

    @Test
    fun updateCreditsListsTheProjectThenTheSponsorTiers() {
        // The empty silver tier must produce no section.
        view.userModel!!.sponsorCredits = JSONObject("""{"gold":["Ann"],"silver":[],"bronze":["Bo"]}""")
        view.updateCredits()
        val sections = JSONObject(Mobile.calls.last().removePrefix("setPlatformDataWithKey credits ")).getJSONArray("sections")
        // The project's fixed sections come first, then the tiers in gold, silver, bronze order,
        // with empty tiers skipped.
        assertEquals(listOf("DEVELOPMENT", "MUSIC", "GOLD SPONSOR", "BRONZE SPONSOR"), (0 until sections.length()).map { sections.getJSONObject(it).getString("title") })
        assertEquals("Bo", sections.getJSONObject(3).getJSONArray("names").getString(0))
    }

    @Test
    fun handleErrorRecordsAndRethrowsTheFirstFormattedLine() {
        try {
            // Only the first line of the formatted error is rethrown, prefixed with "Go error:",
            // while Crashlytics records the whole formatted string.
            view.onErrorOnGameUpdate(Exception("boom"))
            fail()
        } catch (e: RuntimeException) {
            assertEquals("Go error: boom", e.message)
        }
        assertEquals(Mobile.formatErrorString("boom"), FirebaseCrashlytics.getInstance().recorded.last().message)
    }

    @Test
    fun fetchRemoteConfigFetchesAndActivates() {
        val fetches = FirebaseRemoteConfig.getInstance().fetches
        // The counter is read before and after, so one call must add exactly one fetch.
        view.fetchRemoteConfig()
        assertEquals(fetches + 1, FirebaseRemoteConfig.getInstance().fetches)
    }

    @Test
    fun creditPostPopupShowsTheResultAndItsReportRefreshesTheCredits() {
        val text = TextView(activity)
        // The popup shows messages from the LocalizeModel; server_error has no entry there and
        // shows its key instead.
        val popup = zzdhw(LocalizeModel(JSONObject("""{"credit_post_already_exists":"Taken"}""")), text, ReportResultHandler(view))
        SafeFlow(popup, 9).invoke("already_exists", null, null)
        idle()
        // already_exists maps to credit_post_already_exists and leaves the popup in state 2.
        assertEquals("Taken" to 2, text.text.toString() to popup.state)
        SafeFlow(popup, 9).invoke("server_error", null, null)
        idle()
        assertEquals("credit_post_fail_body", text.text.toString())
        // Click kind 4 on the popup refreshes the credits, seen as a new credits data call.
        RuntimeViewDialogClick(popup, 4).onClick(dialog, 0)
        assertTrue(Mobile.calls.last().startsWith("setPlatformDataWithKey credits"))
    }

    @Test
    fun dialogClicksRunTheirActions() {
        // The second argument picks the action: 0 resolves the holder, which here re-syncs prices;
        // 1 stores the clicked button; 2 runs the action once; the activity form opens the help
        // page.
        RuntimeViewDialogClick(DialogResolveHolder(RuntimeViewCallback(view.shopService, 18)), 0).onClick(dialog, 0)
        assertEquals("setPlatformDataWithKey prices {}", Mobile.calls.last())
        val button = AtomicInteger()
        RuntimeViewDialogClick(button, 1).onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertEquals(DialogInterface.BUTTON_NEGATIVE, button.get())
        val action = zzat()
        RuntimeViewDialogClick(action, 2).onClick(dialog, 0)
        assertEquals(1, action.runs)
        RuntimeViewDialogClick(zzaw(), activity).onClick(dialog, 0)
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://support.google.com/dfp_premium/answer/7160685#push", intent.action to intent.dataString)
    }
}

/*
 * Tests for SafeFlow as a flow whose block emits through a SafeCollector. They also cover SafeFlow
 * built from an object and a selector int, which it forwards to settings building, analytics
 * logging, SCAR ad callbacks and report sending. runSuspend starts a suspend block with no
 * dispatcher and returns its result only if the block finished without suspending, so these tests
 * run synchronously.
 */
package kotlinx.coroutines.flow

import android.os.Bundle
import androidx.work.impl.`WorkerWrapper$1`
import com.fenroren.tsugunai.ConfigModel
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.ads.zzgbi
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.settings.Settings
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.v2100.ScarAdapter
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.flow.internal.SafeCollector
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd as Ad2300

/** Runs [b] to its end or first suspension; null while suspended. */
fun <T> runSuspend(b: suspend () -> T): Result<T>? {
    var r: Result<T>? = null
    // The continuation stores the outcome; if b suspends, r is still null when startCoroutine
    // returns.
    b.startCoroutine(Continuation(EmptyCoroutineContext) { r = it })
    return r
}

@RunWith(RobolectricTestRunner::class)
class SafeFlowTest {
    @Test
    fun collectEmitsToTheCollectorAndReleasesWhenTheBlockThrows() {
        val got = mutableListOf<Any?>()
        var sc: SafeCollector? = null
        // The block keeps its receiver, the SafeCollector, so the test can check after the throw
        // that it was released.
        val flow = SafeFlow { sc = this as SafeCollector; emit(1); emit(2); error("x") }
        // The !! asserts that the collection finished without suspending.
        val r = runSuspend { flow.collect { got += it } }!!
        assertEquals(listOf(1, 2), got)
        assertEquals("x", r.exceptionOrNull()!!.message)
        assertTrue(sc!!.released)
    }

    @Test
    fun getBuildsSettingsFromTheProjectContext() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, SafeFlow(ConfigModel().apply { projectData = app }, 0).get().context)
    }

    @Test
    fun logEventLogsClxAe() {
        val connector = AnalyticsConnectorImpl()
        val bundle = Bundle()
        SafeFlow(connector, 0).logEvent(bundle)
        assertArrayEquals(arrayOf("clx", "_ae", bundle), connector.events.single())
    }

    @Test
    fun onAdLoadedStoresTheAdOfItsVersionByPlacement() {
        val adapter = ScarAdapter()
        val ad = ScarRewardedAd()
        val ad2 = Ad2300()
        // Selector 13 stores a v2100 ad and selector 14 a v2300 ad, each under its metadata's
        // placement id in the same adapter map.
        SafeFlow(`WorkerWrapper$1`(adapter, ScarAdMetadata("p1"), ad), 13).onAdLoaded()
        SafeFlow(`WorkerWrapper$1`(adapter, ScarAdMetadata("p2"), ad2), 14).onAdLoaded()
        assertEquals(mapOf("p1" to ad, "p2" to ad2), adapter._loadedAds)
    }

    @Test
    fun onUserEarnedRewardTellsTheWrapper() {
        var n = 0
        SafeFlow(ScarRewardedAdListener { n++ }, 0).onUserEarnedReward(zzgbi())
        assertEquals(1, n)
    }

    @Test
    fun thenSendsReportsOnlyWithSettings() {
        val c = CrashlyticsController()
        val flow = SafeFlow(Api<Any>(c), 0)
        // Null settings still complete the task, but call nothing on the controller and leave
        // unsentReportsHandled pending.
        assertTrue(flow.then(null).isComplete)
        assertTrue(c.calls.isEmpty())
        assertFalse(c.unsentReportsHandled.task.isComplete)
        // With settings, the controller runs access$800 and then sendReports, and
        // unsentReportsHandled completes.
        assertTrue(flow.then(Settings()).isComplete)
        assertEquals(listOf("access\$800", "sendReports"), c.calls)
        assertTrue(c.unsentReportsHandled.task.isComplete)
    }
}

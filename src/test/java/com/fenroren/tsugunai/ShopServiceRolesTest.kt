/*
 * Checks more roles of ShopService, whose last constructor argument selects what the instance
 * does. The roles covered are providers combined into a scheduler, a publisher or remote settings,
 * a banner loader, an event scheduler and signal generation callbacks. Shared flag values and log
 * lists are reset before and after every test, so one test's settings cannot reach another. The R
 * helper holds fresh collaborators and builds a new ShopService over them for each b or a call, so
 * assertions read the collaborators after one success or failure callback.
 */
package com.fenroren.tsugunai

import android.os.Bundle
import androidx.core.util.AtomicFile
import com.applovin.sdk.AppLovinAdSize
import com.google.ads.mediation.applovin.AppLovinBannerAd
import com.google.android.datatransport.*
import com.google.android.datatransport.runtime.*
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.nonagon.signalgeneration.*
import com.google.android.gms.internal.ads.*
import com.google.firebase.FirebaseApp
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.sessions.*
import com.google.firebase.sessions.settings.*
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import java.util.concurrent.Executor
import javax.inject.Provider
import kotlin.coroutines.EmptyCoroutineContext as Ctx
import com.google.firebase.sessions.dagger.internal.Provider as DP

@RunWith(RobolectricTestRunner::class)
class ShopServiceRolesTest {
    /**
     * Wraps a fixed value as a javax.inject Provider.
     */
    private fun p(v: Any) = Provider { v }
    /**
     * The given string goes into zzb and the optional Bundle into zzd, while zza is always q; the
     * signals test expects all three back.
     */
    private fun bc(r: String, x: Bundle? = null) = zzbc().apply { zza = "q"; zzb = r; zzd = x }
    private val log get() = zzt.zza.zzi

    private class R {
        val c = zzcdo(); val e = zzfoz(); val t = zzcdv(); val g = zzap()
        /**
         * Each call builds a new role 0 instance over the same g, t, c and e.
         */
        fun s() = ShopService(g, null, t, c, e, 0)
        fun b(v: Any?) = apply { s().zzb(v) }
        fun a(th: Throwable) = apply { s().zza(th) }
    }

    /**
     * Runs on both sides of each test because these values live on classes, not instances, and
     * would otherwise leak between tests.
     */
    @Before @After
    fun reset() {
        zzbhv.zziA.value = true; zzbhv.zziG.value = false; zzbjo.zze.value = false
        zzo.logs.clear(); log.zzg.clear(); log.zzh.clear()
    }

    @Test
    fun getBuildsTheRole() {
        // The first argument ends up as guard and the rest fill executor, registry, work scheduler
        // and event store in order; two separate SQLiteEventStore objects keep the last two slots
        // distinguishable.
        val a = listOf(Executor {}, MetadataBackendRegistry(), AtomicFile(0), SQLiteEventStore(), SQLiteEventStore())
        (ShopService(p(a[4]), p(a[0]), p(a[1]), p(a[2]), p(a[3]), 4).get() as DefaultScheduler)
            .run { assertEquals(a, listOf(executor, backendRegistry, workScheduler, eventStore, guard)) }
        // Role 7 takes the FirebaseApp from a ConfigModel's projectData rather than a provider,
        // and the coroutine context from the first argument.
        val b = listOf(FirebaseApp(), object : FirebaseInstallationsApi {}, SessionsSettings(), EventGDTLogger(), Ctx)
        (ShopService(p(Ctx), ConfigModel().apply { projectData = b[0] }, p(b[1]), p(b[2]), DP { b[3] }, 7).get() as SessionFirelogPublisherImpl)
            .run { assertEquals(b, listOf(firebaseApp, installations, settings, logger, context)) }
        // Role 2 follows role 4's pattern: the first argument, a DP provider, becomes the cache,
        // and the others fill time provider, installations, app info and fetcher.
        val c = listOf(TimeProviderImpl(), b[1], ApplicationInfo(), RemoteSettingsFetcher(), SettingsCacheImpl())
        (ShopService(DP { c[4] }, p(c[0]), p(c[1]), p(c[2]), p(c[3]), 2).get() as RemoteSettings)
            .run { assertEquals(c, listOf(timeProvider, installations, appInfo, fetcher, cache)) }
    }

    @Test
    fun bannerLoadsByZoneElseSize() {
        val cx = getApplication(); val size = AppLovinAdSize()
        // A non-empty zone ID makes the ad service load by zone; the empty ID makes it load by the
        // AppLovinAdSize. In both cases the banner is the load listener and the view's display,
        // click and event listener.
        for (z in listOf("z1", "")) {
            val ad = AppLovinBannerAd()
            ShopService(ad, cx, Bundle().apply { putString("zone_id", z) }, size, AdSize(320, 50), 0).onInitializeSuccess()
            val v = ad.appLovinAdViewWrapper.appLovinAdView
            assertEquals(listOf(if (z == "") size else z, ad, z, size, ad, ad, ad),
                listOf(ad.sdk.adService.request, ad.sdk.adService.listener, ad.zoneId, v.size, v.displayListener, v.clickListener, v.eventListener))
        }
    }

    @Test
    fun scheduleRunsTheEvent() {
        val q = mutableListOf<Runnable>(); val st = SQLiteEventStore(); val errs = mutableListOf<Exception?>()
        // The executor only queues runnables into q, so nothing is stored until the test runs
        // them; the two clocks give event time 5 and uptime 9.
        val rt = TransportRuntime(DefaultScheduler({ q.add(it) }, null, null, st, null), { 5L }, { 9L })
        val enc = Encoding("p"); val cx = AutoValue_TransportContext("cct", 0)
        fun s(t: Transformer<Any?, Any>?) = ShopService(rt, cx, "FB", enc, t, 0)
        // The transformer turns the String payload into its bytes; priority 2 and product data 7
        // carry into the stored context and event.
        s { (it as String).toByteArray() }.schedule(AutoValue_Event("hi", 2, AutoValue_Event.ProductData(7))) { errs += it }
        assertEquals(0, st.events.size + errs.size)
        q.forEach { it.run() }
        val c = st.events[0].first; val e = st.events[0].second
        assertEquals(listOf("cct", 2, "FB", "hi", enc, 5L, 9L, mapOf<Any, Any>(), 7, null, null),
            listOf(c.backendName, c.priority, e.transportName, String(e.payload.bytes), e.payload.encoding, e.eventMillis, e.uptimeMillis, e.metadata, e.productId, e.code) + errs)
        // A null transformer throws at schedule time before anything is queued, so q still holds
        // only the earlier task.
        val npe = assertThrows(NullPointerException::class.java) { s(null).schedule(AutoValue_Event("x", 0, null)) { errs += it } }
        assertEquals(listOf("Null transformer", 1), listOf(npe.message, q.size))
    }

    @Test
    fun signalsRefusedOrBad() {
        val off = "QueryInfo generation has been disabled."
        // With these flag values generation is refused: both callbacks get the disabled message,
        // the event records failure and g.zzG is set.
        zzbhv.zziA.value = false; zzbjo.zze.value = true
        R().b(bc("{}")).run { assertEquals(listOf(off, off, false, listOf(e), true, true, null), listOf(c.error, e.message, e.success, t.events, t.finished, g.zzG.get(), c.signals)) }
        zzbhv.zziA.value = true; zzbjo.zze.value = false
        // A null request gives three null signal parts and records no event.
        R().b(null).run { assertEquals(listOf(null, null, null, true, 0), c.signals.toList() + e.success + t.events.size) }
        zzbjo.zze.value = true
        // Unparseable JSON reports an internal error that carries the recorded parse error text.
        R().b(bc("x{")).run { assertEquals(listOf("Internal error for request JSON: ${e.error}", false, listOf(e)), listOf(c.error, e.success, t.events)) }
        // Parsable JSON without request_id is rejected with the empty request ID error and no
        // signals.
        R().b(bc("{}")).run { assertEquals(listOf("Internal error: request ID is empty in request JSON.", "Request ID empty", false, null), listOf(c.error, e.message, e.success, c.signals)) }
    }

    @Test
    fun signalsGoOutWithExtras() {
        val req = "{request_id:r}"
        fun run(on: Boolean, x: Bundle) = R().apply {
            // When on is true the bundle gets the zzw key mapped to 3 and the zzv key mapped to
            // "package name/version"; when it is false the bundle stays empty.
            g.zzu = on; g.zzt_2 = on; g.zzw = "i"; g.zzv = "s"; g.zzx.set(3); g.zzg = getApplication()
            g.zzy = zzap.VersionInfo().apply { afmaVersion = "v1" }
        }.b(bc(req, x))
        val b = Bundle()
        // Signals are q, the caller's own bundle and the raw request string.
        run(true, b).run { assertEquals(listOf("q", b, req, true), c.signals.toList() + e.success) }
        assertEquals(listOf(3, "${getApplication().packageName}/v1"), listOf(b.getInt("i"), b.getString("s")))
        assertTrue(Bundle().also { run(false, it) }.isEmpty)
    }

    @Test
    fun failureIsPrefixed() {
        zzbjo.zze.value = true
        val th = Exception("boom")
        // A failure message gets the "Internal error. " prefix and is logged through log.zzg.
        R().a(th).run { assertEquals(listOf("Internal error. boom", th, false, listOf(e)), listOf(c.error, e.error, e.success, t.events)) }
        assertEquals(listOf("SignalGeneratorImpl.generateSignals: $th"), log.zzg)
        // With zzbhv.zziG set and this message, c.error is the bare message and the log entry goes
        // to zzh.
        zzbhv.zziG.value = true
        val u = Exception("Unknown format is no longer supported.")
        assertEquals(listOf(u.message, listOf("SignalGeneratorImpl.generateSignals: $u")), listOf(R().a(u).c.error, log.zzh))
    }
}

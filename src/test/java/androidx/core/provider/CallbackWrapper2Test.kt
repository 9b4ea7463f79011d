/*
 * Robolectric tests that build W with different argument triples and check each target through
 * fields it records. The tests set the target objects' fields directly. Ex replaces the thread
 * pool to count submissions and, optionally, run them inline. state() prepares a shared zzbbc and
 * sets the package's first install time in Robolectric's package manager.
 */
package androidx.core.provider

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.widget.ListView
import androidx.core.content.res.CamUtils
import androidx.emoji2.text.`EmojiCompat$InitCallback`
import androidx.work.impl.foreground.SystemForegroundService
import com.facebook.ads.`AdView$1`
import com.google.android.gms.common.api.internal.zabq
import com.google.android.gms.internal.ads.*
import com.google.android.material.datepicker.MaterialCalendar
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

private typealias W = `CallbackWrapper$2`

@RunWith(RobolectricTestRunner::class)
class CallbackWrapper2Test {
    /** Counts submits; with go, runs each at once after an interrupt that cuts its delay short. */
    class Ex(val go: Boolean) : ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, LinkedBlockingQueue()) {
        var n = 0
        /**
         * The interrupt is set on the calling thread before r runs, so a sleep inside r ends
         * early. adInfoChainRunsAtMostFiveTimes then checks that the flag is cleared.
         */
        override fun execute(r: Runnable) { n++; if (go) { Thread.currentThread().interrupt(); r.run() } }
    }

    private val ctx: Context = RuntimeEnvironment.getApplication()

    @Test
    fun forwardsReasonToTarget() {
        val cam = CamUtils()
        W(3, 0, `AdView$1`(cam)).run()
        // A second run with a null inner target must leave only the first entry in cam.failures,
        // so a missing target is expected to be skipped rather than throw.
        W(3, 0, `AdView$1`(null)).run()
        assertEquals(listOf(3), cam.failures)
        val q = zabq(); W(4, 3, q).run(); assertEquals(listOf(4), q.causes)
        val log = zzdyq()
        W(2, 5, zzbiu().apply { zzd = log }).run()
        // Only the run whose zzbiu has zzd set is expected to log. The expected event carries the
        // first argument as cct_navs and is sent once.
        W(2, 5, zzbiu()).run()
        assertEquals(mapOf("action" to "cct_nav", "cct_navs" to "2"), log.events.single().params)
        assertEquals(1, log.events[0].sent)
        val l = zzcgg()
        W(8, 6, zzcfw().apply { zzr = l }).run(); W(4, 7, zzchk().apply { zzg = l }).run()
        // Runs with unset holders are expected to add nothing, leaving 8 and 4 in the order the
        // set holders delivered them.
        W(8, 6, zzcfw()).run(); W(4, 7, zzchk()).run()
        assertEquals(listOf(8, 4), l.visibilities)
        // The recorded value is expected to be the first argument plus one: 5 gives 6.
        val g = zzgjs(); W(5, 8, g).run(); assertEquals(listOf(6), g.values)
        var pos = -1
        // The ListView override captures the scroll target, which is expected to equal the first
        // argument, 9.
        val lv = object : ListView(ctx) { override fun smoothScrollToPosition(p: Int) { pos = p } }
        W(9, 11, MaterialCalendar().apply { recyclerView = lv }).run()
        assertEquals(9, pos)
    }

    @Test
    fun emojiCallbacksRunOnCopy() {
        val a = `EmojiCompat$InitCallback`()
        val list = mutableListOf(a)
        val w = W(list, 1, null)
        // The second callback joins the list only after w is built, and it is expected to stay
        // uninitialized. So construction is expected to take a copy of the list.
        list += `EmojiCompat$InitCallback`()
        w.run()
        assertEquals(1, a.initialized)
        assertEquals(0, list[1].initialized)
        // With mode 2, the first callback is not expected to run again.
        W(list, 2, null).run()
        assertEquals(1, a.initialized)
        // A null element fails when run, while a null list already fails in the constructor.
        assertThrows(NullPointerException::class.java) { W(listOf(null), 0, null).run() }
        assertThrows(NullPointerException::class.java) { W(null as List<*>?, 1, null) }
    }

    @Test
    fun cancelsNotification() {
        val nm = ctx.getSystemService(NotificationManager::class.java)!!
        nm.notify(7, Notification()); nm.notify(8, Notification())
        // Only notification 7 is expected to be cancelled; 8 stays, so the size is 1.
        W(7, 2, SystemForegroundService().apply { mNotificationManager = nm }).run()
        assertNull(shadowOf(nm).getNotification(7))
        assertEquals(1, shadowOf(nm).size())
    }

    @Test
    fun event1033() {
        val ln = zzln().apply { zzb = arrayOf(zzln.Track().apply { zza = zzvc() }); zzw = zzpk() }
        // Running with true and then false is expected to record two events. true gives 0 as the
        // first item and false gives 1, each followed by 1033.
        W(ln, 0, true).run(); W(ln, 0, false).run()
        val e = ln.zzw.events
        assertEquals(listOf(0, 1033, 1, 1033), e.flatMap { it.take(2) })
        // The third item of the first event is expected to be a zznx holding 7.
        assertEquals(7, (e[0][2] as zznx).zza)
    }

    @Test
    fun postsMessageOnlyToLiveThread() {
        val posted = mutableListOf<Runnable>()
        // Each zzff records posted runnables without running them, so the test runs them by hand.
        fun ff(l: Looper) = object : zzff() { override fun zzm(r: Runnable) { posted += r } }.apply { zzb = Handler(l) }
        val dm = zzdm().apply { zzb = ff(Looper.getMainLooper()); zza = zzb }
        val fp = zzfp().apply { zzb = zzjw().apply { zza = zzjw.Player().apply { zzB = dm } } }
        W(5, 10, fp).run()
        posted.single().run()
        // With a live looper, one runnable is expected to be posted. Running it delivers 22 first
        // and then a zzjt holding the first argument, 5.
        assertEquals(22, dm.delivered[0])
        assertEquals(5, (dm.delivered[1] as zzjt).zza)
        val ht = HandlerThread("t").apply { start() }
        val dead = ht.looper
        // Quitting and joining the thread leaves a looper that no longer processes messages.
        ht.quit(); ht.join()
        dm.zza = ff(dead)
        W(6, 10, fp).run()
        // Against the dead looper nothing new is posted. Instead, zzf is expected to reach 2 and
        // both arguments, 5 and 6, to appear in flushed.
        assertEquals(1, posted.size)
        assertEquals(2, dm.zzf)
        assertEquals(listOf(5, 6), dm.flushed)
        dm.zzb = dm.zza
        // When zzb is the same dead handler, the run is expected to throw IllegalStateException.
        assertThrows(IllegalStateException::class.java) { W(6, 10, fp).run() }
    }

    private fun state(go: Boolean, c: Context = ctx, install: Long = 0) = zzbbc().apply {
        // Edits Robolectric's package info so the first install time read through the package
        // manager equals install.
        shadowOf(ctx.packageManager).getInternalMutablePackageInfo(ctx.packageName).firstInstallTime = install
        zza = c; zzb = true; zzd = Ex(go)
    }

    @Test
    fun adInfoChainRunsAtMostFiveTimes() {
        val s = state(true)
        W(0, 4, s).run()
        // With go true each submit runs inline. The first run plus four inline submits makes five
        // runs in total, matching the test's name.
        assertEquals(4, (s.zzd as Ex).n)
        assertFalse(Thread.interrupted())
        // zzk is expected to hold a 64-character string afterwards.
        assertEquals(64, s.zzk.zzb().length)
        assertFalse(s.zzk.zzh().zza())
    }

    @Test
    fun adInfoCompleteStopsAfterDelay() {
        val s = state(false, install = 1000)
        val t = System.nanoTime()
        W(1, 4, s).run()
        // With go false, the run itself is expected to block for at least one second, submit
        // nothing, and store the install time 1000.
        assertTrue(System.nanoTime() - t >= 1_000_000_000)
        assertEquals(0, (s.zzd as Ex).n)
        assertEquals(1000, s.zzk.zzh().zzb())
    }

    @Test
    fun adInfoFailureStoresNullAndRetriesOnlyWhileEnabled() {
        // An unknown package name makes the package lookup fail.
        val c = object : ContextWrapper(ctx) { override fun getPackageName() = "no.such" }
        val s = state(false, c).apply { zzk = zzaxw() }
        W(0, 4, s).run()
        assertNull(s.zzk)
        // After the failure, zzk is expected to be null and one retry submitted.
        assertEquals(1, (s.zzd as Ex).n)
        s.zzb = false
        W(0, 4, s).run()
        // With zzb false, a second failure is expected to submit nothing more.
        assertEquals(1, (s.zzd as Ex).n)
    }
}

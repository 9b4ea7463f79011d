/*
 * Robolectric tests that run zza runnables against the measurement, connection, job, view, WebView
 * and sequential-executor objects of one zzic, and check the state each leaves behind. The fields
 * fe, cl and prefs all come from the zzic built on the application. The logger lists under app.zzh
 * are shared too, so an assertion on one of them sees every message the test produced. Most calls
 * pass a selector first; the overloads without one take the target first. JUnit makes a new
 * instance for each test, so these objects start fresh each time.
 */
package com.google.android.gms.net

import android.app.job.JobParameters
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Parcel
import android.view.View
import android.webkit.WebView
import androidx.customview.widget.ViewDragHelper
import com.facebook.ads.`AdView$1`
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.measurement.zzcu
import com.google.android.gms.measurement.internal.*
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.behavior.SwipeDismissBehavior
import com.google.firebase.concurrent.SequentialExecutor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.RunnableScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Filter
import java.util.logging.Level
import java.util.logging.LogRecord

@RunWith(RobolectricTestRunner::class)
class ZzaTest {
    private val ctx: Context = RuntimeEnvironment.getApplication()
    private val app = zzic(ctx)
    private val fe = app.zzo
    private val cl = app.zzt()
    private val prefs = app.zzg.zzd()

    @Test
    fun cronetInstall() {
        val t1 = TaskCompletionSource<Void>()
        // Without the com.google.android.gms package in the shadow package manager, the task fails
        // with NameNotFoundException; once that package is installed, the same call succeeds.
        zza(0, t1, ctx).run()
        assertTrue(t1.task.exception is PackageManager.NameNotFoundException)
        shadowOf(ctx.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        val t2 = TaskCompletionSource<Void>()
        zza(0, t2, ctx).run()
        assertTrue(t2.task.isSuccessful)
    }

    @Test
    fun measurementRouting() {
        val p = zzpg()
        val r = zzr("a")
        p.targets["k"] = r
        val e1 = zzah().apply { zza = "k" }
        val e2 = zzah().apply { zza = "k"; zzc.value = 1 }
        val sv = zzjd().apply { zza = p }
        // e1 and e2 both target "k" and differ only in zzc.value, which routes e1 through zzam and
        // e2 through zzak; the "x" event has no target and records nothing.
        for (e in listOf(e1, e2, zzah().apply { zza = "x" })) zza(1, sv, e).run()
        assertEquals(listOf(listOf("zzam", e1, r), listOf("zzak", e2, r)), p.calls)
        // An event with no key throws NullPointerException instead of being skipped like an
        // unknown key.
        assertThrows(NullPointerException::class.java) { zza(1, sv, zzah()).run() }
        zza(3, fe, true).run()
        assertEquals("zzas true true", fe.calls.last())
        val svc = AppMeasurementDynamiteService().apply { zza = app }
        val a = Api<Any>(1)
        zza(5, svc, a).run()
        // Setting the same Api twice is accepted; only a different one, set afterwards, throws.
        zza(5, svc, a).run()
        assertSame(a, fe.zzd)
        val x = assertThrows(IllegalStateException::class.java) { zza(5, svc, Api<Any>(2)).run() }
        assertEquals("EventInterceptor already set.", x.message)
        // Stores 100 for key 1. Of the items, (1,150) is kept, (1,100) is dropped because it
        // equals the stored value, and (2,5) is kept because key 2 has nothing stored.
        app.zzg.zzf().put(1, 100L)
        val items = listOf(1 to 150L, 1 to 100L, 2 to 5L).map { (i, t) -> zzoh().apply { zzc = i; zzb = t } }
        zza(6, items, fe).run()
        zza(6, listOf<zzoh>(), fe).run()
        assertEquals(listOf(items[0], items[2]), fe.zzy())
        assertEquals(2, fe.calls.count { it == "zzz\$1" })
        // The first "a" and its repeat leave changes at 0, while "b" and then null each add one;
        // the final null also clears zzo.
        assertEquals(listOf(0, 0, 1, 2), listOf("a", "a", "b", null).map { zza(7, it, fe).run(); app.zzv().changes })
        assertNull(app.zzv().zzo)
        val cn = ComponentName("p", "c")
        zza(9, zznf().apply { zza = cl }, cn).run()
        assertEquals(listOf(cn), cl.calls)
        val q = zzpg()
        var ran = 0
        // Selector 11 runs the given Runnable at once on the calling thread and sets q.zzq.
        zza(11, Runnable { ran++ }, q).run()
        assertEquals(1, ran)
        assertNotNull(q.zzq)
    }

    @Test
    fun sessionId() {
        val got = mutableListOf<Any?>()
        val cb = zzcu { got += it }
        val now = System.currentTimeMillis()
        // Each step commits its edits synchronously before the lookup runs. The edits add up
        // across steps, because every step writes to the same prefs.
        fun sid(f: (android.content.SharedPreferences.Editor) -> Unit) {
            prefs.edit().also(f).commit()
            zza(fe, cb).run()
        }
        sid { it.putLong("session_id", 42).putLong("last_active", now) }
        sid { it.putLong("last_active", 0) }
        sid { it.putLong("last_active", now).putLong("session_id", 0) }
        sid { it.putLong("session_id", 42).putBoolean("ANALYTICS_STORAGE", false) }
        // Step 1 has an id and a fresh last_active, which gives 42. Step 2 zeroes last_active,
        // which gives null. Step 3 restores last_active but sets the id to 0, which gives null.
        // Step 4 restores id 42 but denies storage consent, which gives null and logs the message.
        assertEquals(listOf(42L, null, null, null), got)
        assertEquals(listOf("Analytics storage consent denied; will not get session id"), app.zzh.zzi.messages)
    }

    @Test
    fun dmaConsent() {
        // No zzb client is set yet, and the update is still stored and logged.
        zza(4, fe, zzaz(20, "x")).run()
        cl.zzb = zzgb { _, _, _, _ -> }
        zza(4, fe, zzaz(20, "y")).run()
        cl.consentSupported = true
        zza(4, fe, zzaz(10, "z")).run()
        // Source 30, arriving after 10 was accepted, is logged as lower precedence and leaves
        // "10;z" stored; the earlier 20 had been replaced by 10.
        zza(4, fe, zzaz(30, "w")).run()
        assertEquals("10;z", prefs.getString("dma_consent_settings", null))
        assertEquals(listOf("20;x", "20;y", "10;z").map { "Setting DMA consent(FE): $it" }, app.zzh.zzl.messages)
        assertEquals(listOf("Lower precedence consent source ignored, proposed source: 30"), app.zzh.zzj.messages)
        val (m, n) = cl.calls
        assertEquals(ctx.packageName, (m as zzmh).zzb.zza)
        assertEquals(1, (n as zznd).zzb)
        // Across the four updates, cl records only these two calls.
        assertEquals(2, cl.calls.size)
    }

    @Test
    fun screenAndReconnect() {
        // With no zzb client, sending the screen only logs a failure.
        zza(cl, zzlu()).run()
        assertEquals(listOf("Failed to send current screen to service"), app.zzh.zzd.messages)
        val sent = mutableListOf<String>()
        cl.zzb = zzgb { i, n, c, p -> sent += "$i $n $c $p" }
        zza(cl, zzlu().apply { zza = "n"; zzb = "c"; zzc = 3 }).run()
        // A null screen is still sent, as 0 with null name and class, plus the package name.
        zza(cl, null as zzlu?).run()
        val pk = ctx.packageName
        assertEquals(listOf("3 n c $pk", "0 null null $pk"), sent)
        val nf = zznf().apply { zza = cl }
        // A result with zzb 1 clears the client in cl.zzb.
        zza(10, nf, ConnectionResult().apply { zzb = 1 }).run()
        assertNull(cl.zzb)
        val c7 = ConnectionResult().apply { zzb = 7777 }
        zza(10, nf, c7).run()
        val ex = cl.zze as ScheduledThreadPoolExecutor
        // A second 7777 reuses the executor that the first one created in cl.zze.
        zza(10, nf, c7).run()
        assertSame(ex, cl.zze)
        assertEquals(listOf("zzae\$1", "zzae\$1", "zzag\$1"), cl.calls)
        assertEquals(2, ex.queue.size)
        val t = ex.queue.first() as RunnableScheduledFuture<*>
        assertTrue(t.getDelay(TimeUnit.MILLISECONDS) in 59000..60000)
        // The first queued task is due in about 60 s; running it by hand adds one zzag$1 call, and
        // shutdownNow drops the other task unrun, leaving 4 calls.
        t.run()
        ex.shutdownNow()
        assertEquals("zzag\$1", cl.calls.last())
        assertEquals(4, cl.calls.size)
    }

    @Test
    fun viewAndJobCallbacks() {
        val js = zznp()
        val jp = JobParameters.CREATOR.createFromParcel(Parcel.obtain())
        // Finishing the job reaches js and logs the FA-tagged sgtm message.
        zza(12, jp, `AdView$1`(js)).run()
        assertEquals(listOf(jp), js.finished)
        assertEquals("[sgtm] AppMeasurementJobService processed last Scion upload request.", ShadowLog.getLogsForTag("FA").single().msg)
        var posts = 0
        val v = object : View(ctx) { override fun postOnAnimation(a: Runnable) { posts++; a.run() } }
        // With 3 frames, continueSettling answers true, true, then false, so only the first
        // behavior posts, twice, and leaves the helper at 0.
        val h = ViewDragHelper().apply { settleFrames = 3 }
        val told = mutableListOf<Any>()
        zza(SwipeDismissBehavior().apply { viewDragHelper = h; listener = SwipeDismissBehavior.OnDismissListener { told += it } }, v, true).run()
        zza(SwipeDismissBehavior().apply { listener = SwipeDismissBehavior.OnDismissListener { told += "kept" } }, v, false).run()
        // A behavior with neither a helper nor a listener must run without failing.
        zza(SwipeDismissBehavior(), v, true).run()
        assertEquals(2, posts)
        assertEquals(0, h.settleFrames)
        // Only a settle that ends a dismiss tells the listener.
        assertEquals(listOf<Any>(v), told)
        val wv = WebView(ctx)
        // Selector 15 evaluates the string as JavaScript in the WebView, where the shadow records
        // it.
        zza(15, "s()", wv).run()
        assertEquals("s()", shadowOf(wv).lastEvaluatedJavascript)
    }

    @Test
    fun sequentialWorker() {
        val workers = mutableListOf<Runnable>()
        // Workers are captured instead of run, so the test decides when the single queued worker
        // drains the tasks.
        val se = SequentialExecutor { workers += it }
        val seen = mutableListOf<Any>()
        se.execute { seen += workers[0].toString(); Thread.currentThread().interrupt() }
        // Sees false: the worker clears the interrupt the previous task set, and the flag is back
        // once the whole run ends. This task's exception is logged at SEVERE, and the loop goes
        // on.
        se.execute { seen += Thread.currentThread().isInterrupted; throw RuntimeException() }
        // Reads the state during the run: 4, which the toString check at the end maps to RUNNING.
        se.execute { seen += se.workerRunningState }
        // Three execute calls produce one worker; the later tasks join the queue of the worker
        // already queued.
        val w = workers.single()
        assertEquals("SequentialExecutorWorker{state=QUEUED}", w.toString())
        val logs = mutableListOf<LogRecord>()
        // The filter keeps each record and returns false so nothing is printed; finally removes
        // it.
        SequentialExecutor.log.filter = Filter { logs += it; false }
        try { w.run() } finally { SequentialExecutor.log.filter = null }
        assertTrue(Thread.interrupted())
        assertTrue(seen[0].toString().startsWith("SequentialExecutorWorker{running="))
        assertEquals(listOf(false, 4), seen.drop(1))
        assertEquals(Level.SEVERE, logs.single().level)
        assertTrue(logs[0].message.startsWith("Exception while executing runnable"))
        assertEquals("SequentialExecutorWorker{state=IDLE}", w.toString())
        // An Error is not caught: it escapes the new worker's run and leaves the state at 1, with
        // the run count at 2.
        se.execute { throw Error() }
        assertThrows(Error::class.java) { workers[1].run() }
        assertEquals(1, se.workerRunningState)
        assertEquals(2L, se.workerRunCount)
        // With the state forced to 4, w.run() returns without taking the queued task, which would
        // call fail(), and without counting a run.
        se.workerRunningState = 4
        se.queue.add(Runnable { fail() })
        w.run()
        assertEquals(2L, se.workerRunCount)
        assertEquals(listOf("QUEUING", "RUNNING", "null"), listOf(2, 4, 0).map { se.workerRunningState = it; w.toString().substringAfter('=').dropLast(1) })
    }
}

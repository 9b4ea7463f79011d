/*
 * Robolectric tests that build zza runnables with selectors 18 to 22 and check what each does with
 * its arguments. The runnables show a SCAR ad, resume continuations on a dispatcher, hand
 * collected signals to a listener, and run a LimitedDispatcher worker loop. The list ran records
 * the order of work across tests and helpers. The fields needed and dispatched let the worker
 * tests choose whether the limited dispatcher's underlying dispatcher must dispatch, and capture
 * what it is handed.
 */
package com.google.android.gms.net

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.fenroren.tsugunai.ShopServiceHelper
import com.unity3d.scar.adapter.common.signals.ISignalCollectionListener
import com.unity3d.scar.adapter.v2100.ScarAdapter
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.createCoroutine
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcherImpl
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.internal.LimitedDispatcher
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZzaCoroutineTest {
    private val ran = mutableListOf<Any>()

    @Test
    fun scarShowShowsTheCurrentAd() {
        // The current ad is set before the run, so the assertion can check that this same instance
        // is shown in the activity.
        val adapter = ScarAdapter().apply { _currentAdReference = ScarRewardedAd() }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        zza(18, adapter, activity).run()
        assertSame(activity, adapter._currentAdReference.shownIn)
    }

    @Test
    fun resumeUndispatchedStartsTheContinuationOnItsDispatcher() {
        // Wraps an unstarted coroutine that appends n to ran, so the order in ran shows which
        // continuation was resumed and when.
        fun cont(n: Int) = CancellableContinuationImpl(suspend { ran += n }.createCoroutine(Continuation(EmptyCoroutineContext) {}))
        val executor = ExecutorCoroutineDispatcherImpl {}
        val c20 = cont(20)
        zza(20, c20, executor).run()
        val handler = HandlerContext(Handler(Looper.getMainLooper()))
        val c21 = cont(21)
        // The argument order differs from selector 20: here the dispatcher comes first and the
        // continuation second.
        zza(21, handler, c21).run()
        // Both coroutines ran inside run() itself, in order, without the main looper being idled.
        assertEquals(listOf(20, 21), ran)
        assertSame(executor, c20.resumedBy)
        assertSame(handler, c21.resumedBy)
    }

    @Test
    fun signalsAreSentAsJsonElseTheErrorElseEmpty() {
        val sent = mutableListOf<String>()
        val listener = object : ISignalCollectionListener {
            override fun onSignalsCollected(signals: String) { sent += signals }
            override fun onSignalsCollectionFailed(error: String) { sent += "failed $error" }
        }
        val helper = ShopServiceHelper(9)
        @Suppress("UNCHECKED_CAST")
        (helper.resolve as HashMap<String, String>)["k"] = "s"
        helper.self = "err"
        // The three runs trace the order of checks. A non-empty map is sent as JSON even though
        // self holds an error. An empty map with self "err" reports failure "err". An empty map
        // with a null self sends the empty string.
        zza(19, helper, listener).run()
        (helper.resolve as HashMap<*, *>).clear()
        zza(19, helper, listener).run()
        helper.self = null
        zza(19, helper, listener).run()
        assertEquals(listOf("{\"k\":\"s\"}", "failed err", ""), sent)
    }

    private var needed = false
    private val dispatched = mutableListOf<Runnable>()
    /**
     * The underlying dispatcher answers isDispatchNeeded from needed and only records the blocks
     * it is given, so the test decides when a re-dispatched worker runs.
     */
    private val limited = LimitedDispatcher(object : CoroutineDispatcher() {
        override fun isDispatchNeeded(context: Any?) = needed
        override fun dispatch(context: Any?, block: Runnable) { dispatched += block }
    })

    /**
     * Counts the worker as already running, queues tasks 1 to n-1, and returns the worker whose
     * first task is 0; for n = 18 that makes 18 tasks in all.
     */
    private fun worker(n: Int): Runnable {
        limited.runningWorkers = 1
        (1 until n).forEach { i -> limited.queue.add { ran += i } }
        return zza(22, limited, Runnable { ran += 0 })
    }

    @Test
    fun workerReportsAFailingTaskAndGoesOn() {
        val thread = Thread.currentThread()
        val old = thread.uncaughtExceptionHandler
        val boom = IllegalStateException()
        // The failing task's exception reaches the current thread's uncaught handler, which
        // appends it to ran; the finally block restores the old handler.
        thread.setUncaughtExceptionHandler { _, e -> ran += e }
        try {
            // This task is queued before worker(2) adds task 1, so the expected order is 0, the
            // throw, then 1, and the worker count still drops to 0.
            limited.queue.add { throw boom }
            worker(2).run()
        } finally {
            thread.uncaughtExceptionHandler = old
        }
        assertEquals(listOf(0, boom, 1), ran)
        assertEquals(0, limited.runningWorkers)
    }

    @Test
    fun workerYieldsAfter16FollowUpsOnlyWhenADispatchIsNeeded() {
        // With no dispatch needed, one run drains all 18 tasks and dispatches nothing.
        worker(18).run()
        assertEquals((0..17).toList(), ran)
        assertTrue(dispatched.isEmpty())
        ran.clear()
        needed = true
        val w = worker(18)
        // With a dispatch needed, the run stops after 16 tasks (0 to 15) and hands the same worker
        // runnable to the underlying dispatcher.
        w.run()
        assertEquals((0..15).toList(), ran)
        assertEquals(listOf(w), dispatched)
        // Running the re-dispatched worker finishes tasks 16 and 17 and returns the running-worker
        // count to 0.
        dispatched.single().run()
        assertEquals((0..17).toList(), ran)
        assertEquals(0, limited.runningWorkers)
    }
}

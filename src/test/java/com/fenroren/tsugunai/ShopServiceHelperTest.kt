/*
 * Tests ShopServiceHelper in its flow and remote config roles, where the first integer argument
 * selects the role. Flows are collected through runSuspend into got, and the returned Result tells
 * whether collection ended normally or with which exception. The last test builds rollout
 * assignments from a template's rollouts. Each parameter value is filled from the active config,
 * then from the defaults, then with an empty string.
 */
package com.fenroren.tsugunai

import androidx.datastore.core.`DataStoreImpl$data$1$2`
import com.google.android.gms.internal.ads.zzgal
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.interop.rollouts.AutoValue_RolloutAssignment
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShopServiceHelperTest {
    private val got = mutableListOf<Any?>()
    /**
     * A cold flow of 1, 2, 3 that every test reuses as upstream.
     */
    private val upstream = SafeFlow { emit(1); emit(2); emit(3) }
    /**
     * The !! holds because each of these flows completes; the shared flow test calls runSuspend
     * directly because it expects null.
     */
    private fun collect(f: Flow<Any?>) = runSuspend { f.collect { got += it } }!!

    @Test
    fun mapsEachValueAndEnds() {
        // Role 14 passes values through unchanged and role 12 applies the lambda, so 1, 2, 3
        // become v1, v2, v3.
        val r = collect(ShopServiceHelper(12, ShopServiceHelper(14, upstream, null), zzgal { "v$it" }))
        assertEquals(listOf("v1", "v2", "v3"), got)
        assertNull(r.exceptionOrNull())
    }

    @Test
    fun catchEndsQuietlyOnlyOnItsOwnAbort() {
        val caught = `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`(upstream) {}
        // Role 13 stops at the first value that fails the predicate: 1 passes and 2 fails, so only
        // 1 arrives, and collection still succeeds because the abort is its own.
        assertTrue(collect(ShopServiceHelper(13, caught, `DataStoreImpl$data$1$2` { it != 2 })).isSuccess)
        assertEquals(listOf(1), got)
        // An AbortFlowException owned by another object must not be swallowed; the same instance
        // comes back as the failure.
        val foreign = AbortFlowException(Any())
        val failing = `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`(SafeFlow { throw foreign }) {}
        assertSame(foreign, collect(ShopServiceHelper(13, failing, `DataStoreImpl$data$1$2` { true })).exceptionOrNull())
    }

    @Test
    fun catchWrapperPassesValues() {
        assertTrue(collect(ShopServiceHelper(14, upstream, null)).isSuccess)
        assertEquals(listOf(1, 2, 3), got)
    }

    @Test
    fun sharedFlowRunsTheSubscriptionActionAndNeverCompletes() {
        val shared = object : SharedFlow<Any?> {
            // Calls onSubscription on the wrapping collector, emits once, then suspends forever,
            // since a SharedFlow never completes.
            override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
                (collector as SubscribedFlowCollector).onSubscription()
                collector.emit("x")
                suspendCoroutine<Nothing> {}
            }
        }
        // runSuspend gives null because collection never finishes; the subscription action's value
        // arrives before the upstream's x.
        assertNull(runSuspend { ShopServiceHelper(shared) { emit("sub") }.collect { got += it } })
        assertEquals(listOf("sub", "x"), got)
    }

    @Test
    fun activeRolloutsStateTakesActiveThenDefaultThenEmpty() {
        fun r(id: String, vararg keys: String) =
            JSONObject().put("rolloutId", id).put("variantId", "v").put("affectedParameterKeys", JSONArray(keys))
        // Rollout 4 affects two keys and yields one assignment per key.
        val rollouts = JSONArray(listOf(r("1", "a"), r("2", "b"), r("3", "c"), r("4", "a", "b")))
        val active = ConfigCacheClient(ConfigContainer(JSONObject().put("a", "A"), JSONArray(), 0))
        val defaults = ConfigCacheClient(ConfigContainer(JSONObject().put("a", "D").put("b", "B"), JSONArray(), 0))
        val helper = ShopServiceHelper(5, active, defaults)
        val state = helper.getActiveRolloutsState(ConfigContainer(JSONObject(), rollouts, 7))
        // Key a comes from active (A) even though defaults has D; b exists only in defaults; c is
        // in neither and gets an empty value; all assignments carry template version 7.
        assertEquals(setOf("1 a=A 7", "2 b=B 7", "3 c= 7", "4 a=A 7"), state.rolloutAssignments.map {
            it as AutoValue_RolloutAssignment
            "${it.rolloutId} ${it.parameterKey}=${it.parameterValue} ${it.templateVersion}"
        }.toSet())
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("rolloutId: 4") })
        // A rollout without variantId fails parsing, and the JSONException is wrapped in
        // FirebaseRemoteConfigClientException.
        rollouts.getJSONObject(0).remove("variantId")
        try {
            helper.getActiveRolloutsState(ConfigContainer(JSONObject(), rollouts, 7))
            fail()
        } catch (e: FirebaseRemoteConfigClientException) {
            assertTrue(e.cause is JSONException)
        }
    }
}

/*
 * Adapts one object to many callback interfaces. Each constructor stores a payload in block, and
 * each callback casts block to the type it expects and forwards the event to it, so an instance
 * works only for callbacks whose casts match what it was built with. classId, fixed at
 * construction, chooses between two payload layouts in invoke(code, message, data) and onAdLoaded;
 * the other callbacks ignore it. The lambda constructor sets classId to 0 and stores a suspend
 * block that collect later runs. A companion helper reads an asset file as JSON and returns an
 * empty object when reading or parsing fails.
 */
package kotlinx.coroutines.flow

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.impl.`WorkerWrapper$1`
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.cloudmessaging.zzm
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.ads.zzdhw
import com.google.android.gms.internal.ads.zzgbi
import com.google.android.gms.net.zza
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.connector.AnalyticsConnectorImpl
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.CrashlyticsController
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.sessions.dagger.internal.Factory
import com.google.firebase.sessions.settings.LocalOverrideSettings
import com.fenroren.tsugunai.BillingUtils
import com.fenroren.tsugunai.ConfigModel
import com.fenroren.tsugunai.`HttpFetchRequest$OnFetch`
import com.fenroren.tsugunai.MainActivity
import com.fenroren.tsugunai.Promise
import com.fenroren.tsugunai.RejectCallback
import com.fenroren.tsugunai.PurchaseErrorResponder
import com.fenroren.tsugunai.ResolveCallback
import com.fenroren.tsugunai.ShopService
import com.unity3d.scar.adapter.common.scarads.IScarLoadListener
import com.unity3d.scar.adapter.common.scarads.ScarAdMetadata
import com.unity3d.scar.adapter.v2100.ScarAdapter
import com.unity3d.scar.adapter.v2100.scarads.ScarRewardedAd
import com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAdListener
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import jp.maio.sdk.android.v2.advideoview.ErrorListener
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared implementation of several callbacks; [classId] selects the role this instance plays.
 */
class SafeFlow : AnalyticsEventLogger, SuccessContinuation<Any?, Any?>, Factory<LocalOverrideSettings>, RejectCallback,
    ResolveCallback, AcknowledgePurchaseResponseListener, IScarLoadListener, OnUserEarnedRewardListener,
    ErrorListener, Flow<Any?> {

    /**
     * Picks the branch in the two callbacks that switch on it; the id-only constructor also uses
     * it to choose the initial payload.
     */
    @JvmField
    val classId: Int

    /**
     * Payload that each callback casts to its own expected type, so a mismatch throws
     * ClassCastException when that callback fires, not at construction.
     */
    @JvmField
    var block: Any? = null

    /**
     * With id 7 block stays null, with 17 it becomes an empty concurrent map, and any other id
     * gets a fresh plain object.
     */
    constructor(id: Int) {
        classId = id
        when (id) {
            7 -> {
            }
            17 -> {
                block = ConcurrentHashMap<Any, Any>(16)
            }
            else -> {
                block = Any()
                Handler(Looper.getMainLooper(), zzm(this, 1))
            }
        }
    }

    /**
     * Stores the caller's payload as is; nothing checks that the payload type fits classId.
     */
    constructor(block: Any?, classId: Int) {
        this.classId = classId
        this.block = block
    }

    /**
     * collect casts block back to this suspend function type, so it relies on the pairing of
     * classId 0 with a lambda payload that only this constructor sets up.
     */
    constructor(function: suspend FlowCollector<Any?>.() -> Unit) {
        classId = 0
        block = function
    }

    companion object {
        @JvmField
        var snackbarManager: SafeFlow? = null

        @JvmStatic
        fun loadJSONObject(context: MainActivity, fileName: String): JSONObject {
            var jsonObject: JSONObject? = null
            try {
                val inputStream = context.assets.open(fileName)
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                val json = String(buffer, StandardCharsets.UTF_8)
                jsonObject = JSONObject(json)
            } catch (e: IOException) {
                Log.v(
                    "ActivityManager", "Failed to load: " + e.toString()
                )
                jsonObject = JSONObject()
            } catch (e: JSONException) {
                Log.v("ActivityManager", "Failed to parse JSON: " + e.toString())
                jsonObject = JSONObject()
            }
            return jsonObject
        }
    }

    /**
     * Wraps the collector in a SafeCollector bound to the caller's coroutine context and runs the
     * stored lambda with it as receiver. The finally step releases the intercepted continuation
     * even when the block throws or is cancelled.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST")
            (block as suspend FlowCollector<Any?>.() -> Unit).invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    /**
     * Expects block to be a ConfigModel whose projectData is a Context, and builds a new
     * LocalOverrideSettings from that context on each call.
     */
    override fun get(): LocalOverrideSettings {
        val projectData = (block as ConfigModel).projectData as Context
        return LocalOverrideSettings(projectData)
    }

    /**
     * Logs success, then passes the result, which must be a String, to the iapManager of the
     * ShopService held in block.
     */
    override fun invoke(o: Any?) {
        val shopService = block as ShopService
        Log.w("CreditService", "[Success] fetch()")
        (shopService.iapManager as `HttpFetchRequest$OnFetch`).invoke(o as String)
    }

    /**
     * For any classId other than 9, all three arguments go unchanged to the userModel of the
     * ShopService held in block.
     */
    override fun invoke(code: String?, message: String?, data: Any?) {
        when (classId) {
            // Id 9 hands only code to zza on the main thread; message and data are dropped in this
            // branch.
            9 -> {
                val target = block as zzdhw
                Handler(Looper.getMainLooper()).post(zza(16, target, code))
            }
            else -> {
                ((block as ShopService).userModel as PurchaseErrorResponder).invoke(code, message, data)
            }
        }
    }

    /**
     * Forwards the bundle to the analytics connector in block, always with origin clx and event
     * name _ae.
     */
    override fun logEvent(bundle: Bundle?) {
        (block as AnalyticsConnectorImpl).logEvent("clx", bundle, "_ae")
    }

    /**
     * Builds a JSON object from responseCode and debugMessage and resolves the Promise in block
     * with it. A nonzero code is first passed to BillingUtils.rejectPromiseWithBillingError.
     */
    override fun onAcknowledgePurchaseResponse(result: BillingResult) {
        val promise = block as Promise
        if (result.responseCode != 0) {
            BillingUtils.rejectPromiseWithBillingError(promise, result.responseCode)
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("responseCode", result.responseCode)
            jsonObject.put("debugMessage", result.debugMessage)
            promise.resolve(jsonObject)
        } catch (e: Exception) {
            // A failure while building or resolving is logged under IAPManager, with an empty
            // message when the exception has none.
            Log.e("IAPManager", e.message ?: "")
        }
    }

    /**
     * Records a loaded rewarded ad in the adapter's _loadedAds map, keyed by placement id and read
     * from the WorkerWrapper$1 fields. Id 13 stores the v2100 ScarRewardedAd type and every other
     * id stores the v2300 type; putting under an existing placement id replaces the earlier ad.
     */
    override fun onAdLoaded() {
        when (classId) {
            13 -> {
                val wrapper = block as `WorkerWrapper$1`
                (wrapper.`this$0` as ScarAdapter)._loadedAds
                    .put(
                        (wrapper.`val$future` as ScarAdMetadata)._placementId,
                        wrapper.`val$runExpedited` as ScarRewardedAd
                    )
            }
            else -> {
                val wrapper = block as `WorkerWrapper$1`
                (wrapper.`this$0` as ScarAdapter)._loadedAds
                    .put(
                        (wrapper.`val$future` as ScarAdMetadata)._placementId,
                        wrapper.`val$runExpedited` as com.unity3d.scar.adapter.v2300.scarads.ScarRewardedAd
                    )
            }
        }
    }

    /**
     * Ignores the reward value and only tells the listener's wrapper that a reward was earned.
     */
    override fun onUserEarnedReward(reward: zzgbi) {
        (block as ScarRewardedAdListener)._adListenerWrapper.onUserEarnedReward()
    }

    /**
     * Continuation on the settings task; block must be an Api whose zac field holds the
     * CrashlyticsController.
     */
    override fun then(o: Any?): Task<Any?> {
        val settings = o as Settings?
        val api = block as Api<*>
        // Null settings skip sending cached reports but still return a completed task with a null
        // result, so the task chain does not fail.
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null)
            return Tasks.forResult(null)
        }
        val controller = api.zac as CrashlyticsController
        CrashlyticsController.`_access$800`(controller)
        // Sends pending reports on the controller's common worker, passing null as the first
        // argument.
        controller.reportingCoordinator.sendReports(null, controller.crashlyticsWorkers.common)
        // Completes unsentReportsHandled with null only after the send call has been made.
        controller.unsentReportsHandled.trySetResult(null)
        return Tasks.forResult(null)
    }
}

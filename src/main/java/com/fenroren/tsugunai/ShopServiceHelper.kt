/*
 * Acts as a callback, a flow and a completion listener whose behaviour is picked by classId, with
 * resolve and self as two untyped slots whose types depend on that id. The constructors fix the id
 * and fill the slots. collect wraps a source flow in a catch, take or subscription collector.
 * invoke handles purchase updates, restoring purchases, and buying a product, which either
 * launches billing or updates tier nicknames and purchases for an owned product; onComplete
 * launches the in-app review dialog. getActiveRolloutsState builds rollout assignments from active
 * and default config containers held in resolve and self.
 */
package com.fenroren.tsugunai

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import android.webkit.WebView
import androidx.datastore.core.`DataStoreImpl$data$1$2`
import androidx.emoji2.text.MetadataRepo
import androidx.startup.StartupException
import androidx.work.`BackoffPolicy$EnumUnboxingLocalUtility`
import com.android.billingclient.api.zzbn
import com.google.android.gms.common.api.Api
import com.google.android.gms.internal.ads.zzfq
import com.google.android.gms.internal.ads.zzgal
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.zza
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.interop.rollouts.AutoValue_RolloutAssignment
import com.google.firebase.remoteconfig.interop.rollouts.AutoValue_RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment
import jp.maio.sdk.android.v2.advideoview.VideoViewWrapper
import jp.maio.sdk.android.v2.player.PlayableView
import jp.maio.sdk.android.v2.player.PlayerEventController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.`FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`
import kotlinx.coroutines.flow.`FlowKt__ErrorsKt$catchImpl$2`
import kotlinx.coroutines.flow.`FlowKt__LimitKt$take$2$1`
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap
import java.util.HashSet
import kotlin.jvm.internal.Ref

/**
 * Every cast below assumes the slots were filled for the matching id; a mismatched id fails with
 * ClassCastException at the point of use.
 */
class ShopServiceHelper(
    val classId: Int,
    var resolve: Any?,
    var self: Any?
) : OnCompleteListener<Any?>, ResolveCallback, Flow<Any?> {

    /**
     * Id 9 starts with an empty map in resolve. Id 3 holds a new ConfigModel in resolve and, in
     * self, a RuntimeViewCallback of id 12 around the same model. Other ids leave both slots null.
     */
    constructor(i: Int) : this(i, null, null) {
        when (i) {
            9 -> {
                resolve = HashMap<Any, Any>()
            }
            3 -> {
                val config = ConfigModel()
                resolve = config
                self = RuntimeViewCallback(config, 12)
            }
        }
    }

    constructor(context: Context) : this(10, context, context) {
        context.filesDir.absolutePath
    }

    /**
     * Id 11 keeps the WebView in resolve and a PlayerEventController for zzfq in self.
     */
    constructor(context: Context, zzfq: zzfq) : this(11, null, null) {
        val wv = WebView(context)
        resolve = wv
        VideoViewWrapper(context, wv)
        self = PlayerEventController(context, zzfq)
        PlayableView(context, wv)
    }

    constructor(provider: Provider<*>) : this(1, provider, `BackoffPolicy$EnumUnboxingLocalUtility`.m())

    constructor(model: LocalizeModel) : this(4, null, model)

    /**
     * Note the order: the callback is stored in self and o in resolve, with i as the id.
     */
    constructor(callback: ResolveCallback, o: Any?, i: Int) : this(i, o, callback)

    /**
     * Id 15 pairs a shared flow with the suspend block that collect hands to
     * SubscribedFlowCollector.
     */
    constructor(flow: SharedFlow<Any?>, function: suspend FlowCollector<Any?>.() -> Unit) : this(15, flow, function)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (classId) {
            14 -> {
                val flow = resolve as Flow<Any?>
                // Id 14: resolve is the upstream flow, and self is passed to the wrapping catch
                // collector along with 3 and the downstream collector.
                flow.collect(`FlowKt__ErrorsKt$catchImpl$2`(3, collector, self))
            }
            13 -> {
                val flow = resolve as `FlowKt__ErrorsKt$catch$$inlined$unsafeFlow$1`
                // Id 13: self must be a DataStoreImpl$data$1$2; the wrapping collector is kept in
                // inner so the abort check below can compare owners.
                val inner = `FlowKt__ErrorsKt$catchImpl$2`(self as `DataStoreImpl$data$1$2`, collector)
                try {
                    flow.collect(inner)
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collector ends the flow quietly
                    if (e.owner !== inner) {
                        throw e
                    }
                }
            }
            12 -> {
                // Id 12: the flag is shared with the take collector, which also receives the zzgal
                // in self and the count 1. resolve must be another ShopServiceHelper, so
                // collection goes through that helper's own collect.
                val taken = Ref.BooleanRef()
                val flow = resolve as ShopServiceHelper
                val transform = self as zzgal
                flow.collect(`FlowKt__LimitKt$take$2$1`(taken, collector, transform, 1))
            }
            else -> {
                // Handles id 15 and every other id not matched above; resolve must be a
                // SharedFlow.
                val flow = resolve as SharedFlow<Any?>
                @Suppress("UNCHECKED_CAST")
                val inner = SubscribedFlowCollector(collector, self as suspend FlowCollector<Any?>.() -> Unit)
                flow.collect(inner)
                // Collecting a shared flow never completes normally
                throw StartupException()
            }
        }
    }

    /**
     * Builds one assignment per entry in the container's rolloutMetadata array, each holding the
     * rolloutId, the variantId, the first affected key, that key's value and the container's
     * template version. An empty array gives an empty state. Assignments go into a HashSet, so
     * equal ones collapse. resolve and self must be ConfigCacheClient instances, for the active
     * and default configs respectively.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun getActiveRolloutsState(container: ConfigContainer): AutoValue_RolloutsState {
        val rolloutMetadata = container.rolloutMetadata
        val templateVersionNumber = container.templateVersionNumber
        val assignments = HashSet<RolloutAssignment>()

        var i = 0
        while (i < rolloutMetadata.length()) {
            try {
                val rollout = rolloutMetadata.getJSONObject(i)
                val rolloutId = rollout.getString("rolloutId")
                val affectedParameterKeys = rollout.getJSONArray("affectedParameterKeys")
                
                if (affectedParameterKeys.length() > 1) {
                    Log.w("FirebaseRemoteConfig", 
                        String.format(
                            "Rollout has multiple affected parameter keys." +
                            "Only the first key will be included in RolloutsState. " +
                            "rolloutId: %s, affectedParameterKeys: %s", 
                            rolloutId, affectedParameterKeys
                        )
                    )
                }
                
                // Only index 0 is used; an empty key array yields an empty key, which is then
                // looked up like any other key.
                val parameterKey = affectedParameterKeys.optString(0, "")
                
                // Active container parameter value
                val activeConfigContainer = (resolve as ConfigCacheClient).blocking
                var activeStr: String? = null
                if (activeConfigContainer != null) {
                    try {
                        val parameters = activeConfigContainer.configsJson
                        activeStr = parameters.getString(parameterKey)
                    } catch (e: JSONException) {
                        activeStr = null
                    }
                }
                
                // Fall back to the default container
                var defaultStr: String? = null
                // The default container is read only when the active one has no value, so an
                // active value wins even if the default differs.
                if (activeStr == null) {
                    val defaultConfigContainer = (self as ConfigCacheClient).blocking
                    if (defaultConfigContainer != null) {
                        try {
                            val parameters = defaultConfigContainer.configsJson
                            defaultStr = parameters.getString(parameterKey)
                        } catch (e: JSONException) {
                            defaultStr = null
                        }
                    }
                }
                
                // For example, active {"k":"1"} gives "1"; an active container lacking k with
                // default {"k":"2"} gives "2"; if neither has k, the value is an empty string.
                val finalParameterValue = if (activeStr != null) activeStr else defaultStr ?: ""
                
                val builder = AutoValue_RolloutAssignment.Builder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                // A missing rolloutId or variantId makes getString throw JSONException, which is
                // rethrown below for the whole call.
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = finalParameterValue
                builder.templateVersion = templateVersionNumber
                // Sets bit 1 of set$0, the builder's record that the primitive templateVersion was
                // supplied.
                builder.`set$0` = (builder.`set$0`.toInt() or 1).toByte()
                assignments.add(builder.build())
            } catch (e: JSONException) {
                // Any parse failure ends the loop and discards the assignments already built.
                throw FirebaseRemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
            i++
        }
        return AutoValue_RolloutsState(assignments)
    }

    override fun invoke(o: Any?) {
        when (classId) {
            // Id 0: passes the purchases on only when updatePurchases accepts them; otherwise the
            // responder gets null.
            0 -> {
                val purchases = o as JSONObject
                val userModel = (self as ShopService).userModel as UserModel
                (resolve as PurchaseResponder).invoke(if (!userModel.updatePurchases(purchases)) null else purchases)
            }
            // Id 6: resolve holds the restored purchases and self a MetadataRepo whose fields
            // carry the shop, the error reporter and the callback. Entries are keyed by productId,
            // so a later entry with the same id replaces an earlier one.
            6 -> {
                val restored = resolve as JSONArray
                val repo = self as MetadataRepo
                val purchases = JSONObject()

                var i = 0
                var purchase: JSONObject
                try {
                    while (i < restored.length()) {
                        purchase = restored.optJSONObject(i)
                        val productId = purchase.getString("productId")
                        val orderJson = ShopService.mapPurchase(repo.mMetadataList as ShopService, purchase)
                        purchases.put(productId, orderJson)
                        i++
                    }
                } catch (e: Exception) {
                    // Any failure, including a non-object entry or a missing productId, reports
                    // restore_purchases_error and returns before the callback and syncPrices run.
                    Log.e("ShopService", "restorePurchases: " + e.toString())
                    repo.mEmojiCharArray.invoke("restore_purchases_error", e.toString(), null)
                    return
                }
                
                // On success, the callback receives all mapped purchases before prices are synced.
                val callback = repo.mRootNode
                callback.invoke(purchases)
                
                val target = repo.mTypeface as ShopService
                target.syncPrices()
            }
            else -> {
                // Buy path: self is a ShopService whose fields hold the delegate, the responder,
                // the product id and the shop; resolve is the object of current purchases.
                val buyRequest = self as ShopService
                val delegateShop = buyRequest.delegate as ShopService
                val responder = buyRequest.configModel as PurchaseResponder
                val productId = buyRequest.activityManager as String
                val shop = buyRequest.iapManager as ShopService
                val purchases = resolve as JSONObject

                // All entries are scanned, so the last one with a matching productId is the one
                // used.
                var mappedIAP: JSONObject? = null
                val mapKeys = purchases.keys()
                while (mapKeys.hasNext()) {
                    val purchase = purchases.optJSONObject(mapKeys.next())
                    if (productId == purchase.optString("productId")) {
                        mappedIAP = purchase
                    }
                }
                
                // Not yet owned: builds a Promise and starts billing for productId once the IAP
                // connection is ensured. With no current activity, the promise is rejected with
                // E_UNKNOWN instead.
                if (mappedIAP == null) {
                    val errorResponder = buyRequest.userModel as PurchaseErrorResponder
                    val iap = shop.iapManager as IAPManager
                    val promise = Promise(
                        FinishedPurchaseCallback(shop, purchases, productId, shop, responder, errorResponder), 
                        ShopService(productId, purchases, shop, responder, errorResponder, 10, false)
                    )

                    val currentActivity = iap.activity
                    if (currentActivity == null) {
                        promise.reject("E_UNKNOWN", "getCurrentActivity returned null", null)
                        return
                    }

                    iap.ensureConnection(promise, LaunchBillingFlowTask(iap, promise, productId, currentActivity))
                    return
                }
                
                val config = delegateShop.configModel as ConfigModel
                // Searches the mapped tier ids from the end, so nicknameIdx is the last matching
                // index, or -1 when productId is not a tier.
                val tierProductIds = config.mapIAPProducts(config.getIAP().optJSONArray("tiers"), false)
                
                var j = tierProductIds.length() - 1
                var nicknameIdx = -1
                while (j >= 0) {
                    if (tierProductIds.optString(j) == productId) {
                        nicknameIdx = j
                        break
                    }
                    j--
                }

                val highest = delegateShop.getHighestTierPurchase()
                // No earlier tier purchase counts as -1, so any found tier index exceeds it. For
                // example, with tiers [a, b, c], buying c gives 2; if the highest earlier tier index
                // is 1, the nickname is set for 2.
                val current = if (highest == null) -1 else highest.optInt("tier", 0) - 1
                
                // A non-tier product (-1) never sets a nickname; otherwise only a tier above the
                // highest earlier one does.
                if (nicknameIdx > current) {
                    (shop.userModel as UserModel).setCreditNickname(nicknameIdx, "")
                }
                
                (shop.userModel as UserModel).updatePurchases(purchases)
                
                // The responder receives the same purchases after the user model has been updated.
                responder.invoke(purchases)
            }
        }
    }

    /**
     * On success, resolve must be an Api whose zac is a Handler, and self must be a RuntimeView
     * with an activity. When zzb is false, PlayCoreDialogWrapperActivity is started with the
     * review's confirmation intent, the window's system UI flags, and a zzbn receiver built over
     * that handler and a TaskCompletionSource. A failed task is only logged.
     */
    override fun onComplete(task: Task<Any?>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result as ReviewInfo
            val manager = resolve as Api<*>
            val runtimeView = self as RuntimeView
            val activity = runtimeView.activity
            
            val safeInfo = reviewInfo as zza
            if (safeInfo.zzb) {
                Tasks.forResult(null)
            } else {
                val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                intent.putExtra("confirmation_intent", safeInfo.zza)
                intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                val taskCompletionSource = TaskCompletionSource<Any>()
                val handler = manager.zac as Handler
                intent.putExtra("result_receiver", zzbn(handler, taskCompletionSource))
                activity.startActivity(intent)
                taskCompletionSource.task
            }
        } else {
            Log.w("Review", "GetReviewInfo failed", task.exception)
        }
    }
}

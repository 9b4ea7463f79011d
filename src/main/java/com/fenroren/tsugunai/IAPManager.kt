/*
 * Connects the Play Billing client on demand and runs billing work through it. Each task class
 * below is a Runnable holding the manager and a Promise, and ensureConnection runs the task either
 * at once or after a successful connect. Each task settles its own promise: a zero response code
 * resolves it, and any other code goes through BillingUtils as a rejection. toPurchase flattens a
 * Play purchase into the JSON shape the rest of the app stores.
 */
package com.fenroren.tsugunai

import android.app.Activity
import com.android.billingclient.api.BillingClient
import org.json.JSONArray
import org.json.JSONObject

/** Wraps the Play Billing client. activity is where purchases start; null when there is none. */
class IAPManager(@JvmField var activity: Activity?) {
    @JvmField
    val billingClient = BillingClient()

    /** Runs task once the billing client is connected; a failed connection rejects the promise. */
    fun ensureConnection(promise: Promise, task: Runnable) {
        // A ready client skips the connect step, so the task runs synchronously on the caller's
        // thread.
        if (billingClient.isReady) {
            task.run()
            return
        }
        // Here the task runs from the connection callback. If the connection fails, the task never
        // runs and the promise is rejected instead.
        billingClient.startConnection { result, _ ->
            if (result.responseCode == 0) task.run() else BillingUtils.rejectPromiseWithBillingError(promise, result.responseCode)
        }
    }

    /**
     * Example: {"productId":"p1","signature":"s","acknowledged":true} gives productId p1,
     * signatureAndroid s and isAcknowledgedAndroid true. Absent fields take the opt defaults, and
     * dataAndroid holds the whole input as text.
     */
    companion object {
        /** The purchase JSON that the app reads, from a Play purchase. */
        @JvmStatic
        fun toPurchase(p: JSONObject): JSONObject = JSONObject()
            .put("productId", p.optString("productId"))
            .put("orderId", p.optString("orderId"))
            .put("purchaseToken", p.optString("purchaseToken"))
            .put("dataAndroid", p.toString())
            .put("signatureAndroid", p.optString("signature"))
            .put("isAcknowledgedAndroid", p.optBoolean("acknowledged"))
    }
}

/** Resolves the store's product details for productIds as a JSONArray. */
class QueryProductDetailsTask(val manager: IAPManager, val productIds: Array<out String?>, val promise: Promise) : Runnable {
    override fun run() {
        // On success the details are resolved exactly as the client returned them.
        manager.billingClient.queryProductDetails(productIds) { result, details ->
            if (result.responseCode == 0) promise.resolve(details) else BillingUtils.rejectPromiseWithBillingError(promise, result.responseCode)
        }
    }
}

/** Resolves the owned purchases as a JSONArray of purchase JSON. */
class QueryPurchasesTask(val manager: IAPManager, val promise: Promise) : Runnable {
    override fun run() {
        manager.billingClient.queryPurchases { result, owned ->
            if (result.responseCode != 0) {
                BillingUtils.rejectPromiseWithBillingError(promise, result.responseCode)
                // Returning here keeps the rejected promise from also reaching the resolve below.
                return@queryPurchases
            }
            val purchases = JSONArray()
            // On success, owned must be a JSONArray. Each element goes through toPurchase, so
            // restores get the same shape as a single bought purchase.
            for (i in 0 until (owned as JSONArray).length()) {
                purchases.put(IAPManager.toPurchase(owned.getJSONObject(i)))
            }
            promise.resolve(purchases)
        }
    }
}

/** Starts the purchase of productId from activity; resolves the bought purchase's JSON. */
class LaunchBillingFlowTask(val manager: IAPManager, val promise: Promise, val productId: String, val activity: Activity) : Runnable {
    override fun run() {
        // The activity passed to the task hosts the flow, not manager.activity.
        manager.billingClient.launchBillingFlow(activity, productId) { result, purchase ->
            if (result.responseCode == 0) promise.resolve(IAPManager.toPurchase(purchase as JSONObject))
            else BillingUtils.rejectPromiseWithBillingError(promise, result.responseCode)
        }
    }
}

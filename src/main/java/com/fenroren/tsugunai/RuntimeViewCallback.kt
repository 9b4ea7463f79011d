/*
 * A single object serves as both resolve and reject callback and branches on classId. With any
 * other classId, the resolve and reject paths do nothing. The resolve path publishes prices keyed
 * by game key rather than by store id.
 */
package com.fenroren.tsugunai

import android.os.Handler
import android.util.Log
import com.tenjin.android.`TenjinSDK$3`
import org.json.JSONArray
import org.json.JSONObject

/**
 * The callback picked by classId: 18 turns the store's product details into the "prices" platform
 * data; 16 reports a failed credit fetch and leaves a retry on the ShopService's Handler.
 */
class RuntimeViewCallback(val target: Any?, val classId: Int) : ResolveCallback, RejectCallback {
    override fun invoke(o: Any?) {
        if (classId == 18) {
            val setting = (target as ShopService).configModel as ConfigModel
            // A null product list publishes an empty prices object instead of failing.
            val products = o as JSONArray? ?: JSONArray()
            val prices = JSONObject()
            for (i in 0 until products.length()) {
                val product = products.getJSONObject(i)
                // Each store productId is mapped back to its game key. With ids
                // {"coins":"store_coins"}, a product store_coins priced "$0.99" adds coins:
                // "$0.99". All unmapped products share one key, and the last one overwrites the
                // others.
                val key = setting.mapIAPProducts(JSONArray().put(product.optString("productId")), true).optString(0)
                prices.put(key, product.optString("price"))
            }
            RequesterImpl.setPlatformDataWithKey("prices", prices.toString())
        }
    }

    override fun invoke(code: String?, message: String?, data: Any?) {
        if (classId == 16) {
            Log.w("CreditService", "[Error] fetch: $code $message")
            val shop = target as ShopService
            // Each failure builds a fresh retry job. TenjinSDK$3 with an id other than 19 or 2
            // runs the shop's fetch again.
            val retry = `TenjinSDK$3`(shop, 16)
            shop.configModel = retry
            (shop.userModel as Handler).postDelayed(retry, 30_000L)
        }
    }
}

/*
 * Handles a finished purchase. It records the mapped purchase under productId, hands the whole map
 * to the UserModel, and answers the engine only from the acknowledgement's success callback. The
 * acknowledgement gets reject as its error callback.
 */
package com.fenroren.tsugunai

import org.json.JSONObject

/**
 * Resolves a finished purchase of productId: records it in purchases, stores them, acknowledges
 * the purchase and then answers the engine with the purchases.
 */
class FinishedPurchaseCallback(
    val shop: ShopService,
    val purchases: JSONObject,
    val productId: String,
    val service: ShopService,
    val resolve: PurchaseResponder,
    val reject: PurchaseErrorResponder,
) : ResolveCallback {
    override fun invoke(o: Any?) {
        val purchase = o as JSONObject
        // put replaces any earlier entry for the same productId, so the map keeps one entry per
        // product.
        purchases.put(productId, ShopService.mapPurchase(shop, purchase))
        (shop.userModel as UserModel).updatePurchases(purchases)
        service.acknowledgePurchase(purchase, ResolveCallback { resolve.invoke(purchases) }, reject)
    }
}

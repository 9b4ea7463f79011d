/*
 * Holds the player's state as plain JSON: purchases keyed by productId, sponsor credits, credit
 * nicknames keyed by tier, and the current interstitial ad. updatePurchases is the only method
 * here that writes purchases. It also sets the four static unlock flags on ShopService, so those
 * flags follow the stored purchases only when writes go through it.
 */
package com.fenroren.tsugunai

import com.google.android.gms.ads.interstitial.InterstitialAd
import org.json.JSONArray
import org.json.JSONObject

/**
 * The player's data: purchases by productId and the sponsor credits by tier. It also serves as
 * the interstitial ads service.
 */
class UserModel {
    var purchases: Any? = JSONObject()
    var sponsorCredits: Any? = JSONObject()
    val creditNicknames = JSONObject()
    var interstitialAd: InterstitialAd? = null

    /**
     * Stores the purchases and sets the unlock flags: owning any purchase unlocks premium and
     * removes the ads. Returns whether the purchases changed.
     */
    fun updatePurchases(json: JSONObject): Boolean {
        // The comparison uses serialized text and happens before the store, so storing an equal
        // object twice returns false the second time.
        val changed = json.toString() != purchases.toString()
        purchases = json
        // The flags are all-or-nothing: an empty object sets every flag to 0, and one or more
        // entries set all of them to 1.
        val owned = if (json.length() > 0) 1 else 0
        ShopService.__isPremiumUnlocked = owned
        ShopService.__isRewardedAdsRemoved = owned
        ShopService.__isInterstitialAdsRemoved = owned
        ShopService.__isForcedAdsRemoved = owned
        return changed
    }

    /**
     * This cast requires purchases to hold a JSONObject; any other value assigned through the
     * public setter throws here.
     */
    fun getPurchase(productId: String): JSONObject? = (purchases as JSONObject).optJSONObject(productId)

    fun setCreditNickname(tier: Int, name: String) {
        // Tiers become string keys, so tier 3 is key "3", and a later name for the same tier
        // replaces the earlier one.
        creditNicknames.put(tier.toString(), name)
    }

    fun loadAd() {
        interstitialAd = InterstitialAd.load()
    }

    companion object {
        @JvmStatic
        fun extractProductIDs(purchases: JSONObject): JSONArray {
            val ids = JSONArray()
            // Takes only the top-level keys, in the object's iteration order.
            purchases.keys().forEach { ids.put(it) }
            return ids
        }
    }
}

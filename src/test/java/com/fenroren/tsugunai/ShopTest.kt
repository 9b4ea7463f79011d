/*
 * Exercises the shop's in-app purchase flow over the IAPManager's billing client: price syncing,
 * restoring, purchasing, acknowledging, tier checks, the review dialog and image sharing. Answers
 * to the engine appear as respondPurchase and respondPurchaseError lines in Mobile.calls. Direct
 * callbacks add to results through resolve and reject. The id helper expands a short product key
 * to the package-qualified product ID, and purchase builds the store record for one key.
 */
package com.fenroren.tsugunai

import android.content.Intent
import android.net.Uri
import androidx.emoji2.text.MetadataRepo
import com.fenroren.runtime.mobile.Mobile
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.zza
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaScannerConnection

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    private val activity = launch()
    private val view = activity.view
    private val engine = view.mRequester
    private val shop = view.shopService!!
    private val iap = shop.iapManager as IAPManager
    private val billing = iap.billingClient
    private val user = view.userModel!!
    private val config = view.configModel.projectData as JSONObject
    private val results = mutableListOf<Any?>()
    private val resolve = ResolveCallback { results.add(it) }
    /**
     * Reject keeps only the error code, so results reads as a list of resolved values and codes.
     */
    private val reject = RejectCallback { code, _, _ -> results.add(code) }

    private fun id(key: String) = "com.fenroren.tsugunai.$key"
    private fun purchase(key: String, token: String) =
        JSONObject().put("productId", id(key)).put("orderId", "order-$token").put("purchaseToken", token).put("signature", "sig")

    /**
     * True when any recorded engine call starts with the given text.
     */
    private fun told(prefix: String) = Mobile.calls.any { it.startsWith(prefix) }

    @Test
    fun syncPricesTakesMockPricesOrTheStoresDetails() {
        billing.products[id("premium")] = JSONObject().put("productId", id("premium")).put("price", "¥300")
        shop.syncPrices()
        // Prices are keyed by the short name, with the package prefix removed.
        assertEquals("setPlatformDataWithKey prices {\"premium\":\"¥300\"}", Mobile.calls.last())
        // The mock_iap tag makes syncPrices send the configured mockPrices object instead of store
        // details.
        config.getJSONArray("tags").put("mock_iap")
        shop.syncPrices()
        assertEquals(config.getJSONObject("iap").getJSONObject("mockPrices").toString(), Mobile.calls.last().substringAfter("prices "))
        // ConfigModel role 16 is the sync error callback, and it logs the code and message.
        ConfigModel(shop, 16).invoke("E_SERVICE_ERROR", "down", null)
        assertTrue(ShadowLog.getLogs().any { it.msg == "Failed to sync IAP prices: E_SERVICE_ERROR down" })
    }

    @Test
    fun restoreMapsThePurchasesAnswersTheEngineAndSyncsPrices() {
        billing.purchases.put(purchase("tier_a", "t1"))
        engine.restorePurchases(5)
        // The purchase answer sits before the prices call that follows it.
        val answer = JSONObject(Mobile.calls[Mobile.calls.size - 2].removePrefix("respondPurchase 5 "))
        val restored = answer.getJSONObject(id("tier_a"))
        assertEquals("order-t1" to "sig", restored.getString("orderId") to restored.getJSONObject("receipt").getString("signature"))
        assertTrue(Mobile.calls.last().startsWith("setPlatformDataWithKey prices"))
        assertNotNull(user.getPurchase(id("tier_a")))
        engine.restorePurchases(6)
        assertTrue(Mobile.calls.contains("respondPurchase 6 null"))
        // A purchases list that holds a non-object entry makes restore reject with
        // restore_purchases_error.
        MetadataRepo(shop, shop, reject, resolve).invoke(JSONArray().put("not a purchase"))
        assertEquals(listOf("restore_purchases_error"), results)
        config.getJSONArray("tags").put("mock_iap")
        // With mock_iap set, restore resolves with the user model's purchases object itself.
        shop._restorePurchases(resolve, reject)
        assertTrue(results.last() === user.purchases)
    }

    @Test
    fun purchaseFailsUnpaidCompletesATestPurchaseAndAnswersOwnedProducts() {
        engine.purchase(7, "premium")
        // With no purchase queued, billing reports response code 3, which reaches the engine as
        // E_BILLING_UNAVAILABLE.
        assertTrue(told("respondPurchaseError 7 E_BILLING_UNAVAILABLE Billing response code 3"))
        billing.setNextPurchase(purchase("premium", "t2"))
        engine.purchase(8, "premium")
        // The completed purchase is acknowledged by its token before premium counts as unlocked.
        assertEquals(listOf("t2"), billing.acknowledged)
        assertTrue(told("respondPurchase 8 {\"${id("premium")}\""))
        assertTrue(shop.isPremiumUnlocked())
        // Owned at the store: a higher tier than the one held sets its credit nickname.
        user.updatePurchases(JSONObject().put(id("tier_a"), JSONObject()))
        billing.purchases.put(purchase("tier_b", "t3"))
        engine.purchase(9, "tier_b")
        assertTrue(told("respondPurchase 9"))
        assertTrue(user.creditNicknames.has("1"))
        assertNotNull(user.getPurchase(id("tier_b")))
        iap.activity = null
        engine.purchase(10, "tier_c")
        // With no current activity the purchase fails with E_UNKNOWN.
        assertTrue(told("respondPurchaseError 10 E_UNKNOWN getCurrentActivity returned null"))
        // E_ALREADY_OWNED counts as success: the product is recorded and answered as a purchase.
        ShopService("pid", JSONObject(), shop, PurchaseResponder(engine, 11), PurchaseErrorResponder(engine, 11), 10, false).invoke("E_ALREADY_OWNED", "", null)
        assertEquals("pid", user.getPurchase("pid")!!.getString("productId"))
        assertTrue(told("respondPurchase 11 {\"pid\""))
        // Other error codes go to the error responder with their message.
        ShopService("pid", JSONObject(), shop, null, PurchaseErrorResponder(engine, 12), 10, false).invoke("E_USER_CANCELLED", "no", null)
        assertEquals("respondPurchaseError 12 E_USER_CANCELLED no", Mobile.calls.last())
    }

    @Test
    fun acknowledgePurchaseResolvesOnceAcknowledgedOrRejects() {
        shop.acknowledgePurchase(JSONObject().put("isAcknowledgedAndroid", true), resolve, reject)
        billing.purchases.put(purchase("premium", "t4"))
        shop.acknowledgePurchase(JSONObject().put("purchaseToken", "t4"), resolve, reject)
        shop.acknowledgePurchase(JSONObject().put("purchaseToken", "unknown"), resolve, reject)
        // An already acknowledged purchase resolves null, a known token resolves the billing
        // result and an unknown token rejects with E_NOT_OWNED.
        assertEquals(listOf(null, "{\"responseCode\":0,\"debugMessage\":\"\"}", "E_NOT_OWNED"), results.map { it?.toString() })
    }

    @Test
    fun highestTierPurchaseAndUnlockFlags() {
        user.updatePurchases(JSONObject().put(id("tier_a"), JSONObject()).put(id("tier_c"), JSONObject()))
        // tier_c is tier 3 and outranks tier_a; holding it turns on all three unlock flags.
        assertEquals(3, shop.getHighestTierPurchase()!!.getInt("tier"))
        assertTrue(shop.isPremiumUnlocked() && shop.isRewardedAdsRemoved() && shop.isForcedAdsRemoved())
        user.updatePurchases(JSONObject())
        assertNull(shop.getHighestTierPurchase())
        assertFalse(shop.isPremiumUnlocked() || shop.isRewardedAdsRemoved() || shop.isForcedAdsRemoved())
    }

    @Test
    fun reviewStartsTheDialogUnlessTheInfoIsANoOp() {
        engine.openReview(12)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PlayCoreDialogWrapperActivity::class.java.name, intent.component!!.className)
        // The review flow starts the Play Core wrapper activity with these three extras.
        assertTrue(listOf("confirmation_intent", "window_flags", "result_receiver").all { intent.hasExtra(it) })
        val helper = ShopServiceHelper(2, ReviewManager(activity), view)
        // A no-op review info starts nothing, and a failed task only logs GetReviewInfo failed.
        helper.onComplete(Tasks.forResult(zza(null, true)))
        helper.onComplete(Tasks.forException(Exception("no store")))
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(ShadowLog.getLogs().any { it.msg == "GetReviewInfo failed" })
    }

    @Test
    fun shareImageStartsAChooserWithTheImageAndAlwaysFinishes() {
        engine.shareImage(13, byteArrayOf(1, 2), "Look")
        // The image is saved to one file, which is handed to the media scanner.
        val path = ShadowMediaScannerConnection.getSavedPaths().single()
        // The media scanner's answer.
        ShareImageScanListener(engine, Intent(Intent.ACTION_SEND), 13).onScanCompleted(path, Uri.parse("content://media/1"))
        // A null URI still finishes the share for ID 14.
        ShareImageScanListener(engine, Intent(Intent.ACTION_SEND), 14).onScanCompleted(path, null)
        idle()
        val chooser = shadowOf(activity).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png" to "content://media/1", shared.type to shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        // Once the engine is destroyed no chooser starts, yet ID 15 still gets its finish call.
        engine.isDestroyed = true
        ShareImageScanListener(engine, Intent(Intent.ACTION_SEND), 15).onScanCompleted(path, Uri.parse("content://media/1"))
        idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(listOf(13, 14, 15), Mobile.calls.filter { it.startsWith("finishShareImage") }.map { it.substringAfter(" ").toInt() })
    }
}

/*
 * Runs one of three startup jobs on a RuntimeView, picked by classId: loading an interstitial ad,
 * loading a rewarded ad, or starting the Mobile runtime. The startup path serialises the purchased
 * IAP products, the project tags and a meta object to byte arrays. It passes them, with the view
 * size and cache directory, to Mobile.start. It then marks the runtime as initialised and
 * schedules follow-up work on the main thread.
 */
package com.fenroren.tsugunai

import android.os.Handler
import android.os.Looper
import com.fenroren.runtime.mobile.Mobile
import com.tenjin.android.`TenjinSDK$3`
import org.json.JSONObject

class RuntimeViewTask(val view: RuntimeView, val classId: Int) : Runnable {
    override fun run() {
        when (classId) {
            0 -> {
                view.interstitialAdsService!!.loadAd()
            }
            1 -> {
                val requester = view.mRequester
                val bootupLanguage = view.bootupLanguage
                val configModel = view.configModel

                // Each block has its own try, so a failure leaves only that array null and start
                // still runs. If start itself throws, the flag, the follow-up post and the
                // analytics call are all skipped.
                try {
                    var iapProducts: ByteArray? = null
                    try {
                        // Requires userModel to be set; the product IDs taken from its purchases
                        // are mapped with the flag true.
                        val iapProductsJson = configModel.mapIAPProducts(UserModel.extractProductIDs(view.userModel!!.purchases as JSONObject), true)
                        iapProducts = iapProductsJson.toString().toByteArray()
                    } catch (ex: Exception) {
                        RuntimeView.handleError(ex)
                    }

                    var tags: ByteArray? = null
                    try {
                        val data = configModel.projectData as JSONObject
                        val tagsJson = data.optJSONArray("tags")
                        tags = tagsJson.toString().toByteArray()
                    } catch (ex: Exception) {
                        RuntimeView.handleError(ex)
                    }

                    var meta: ByteArray? = null
                    try {
                        val metaJson = JSONObject()
                        metaJson.put("lang", bootupLanguage)

                        val newsUrlTemplate = "https://news.studio.example/news?gameKey={{.GameKey}}&lang={{.Lang}}"
                        metaJson.put("news_url", newsUrlTemplate)

                        val policyUrlTemplate = "https://studio.example/privacy/en.html"
                        metaJson.put("privacy_policy_url", policyUrlTemplate)

                        meta = metaJson.toString().toByteArray()
                    } catch (ex: Exception) {
                        RuntimeView.handleError(ex)
                    }

                    val filesDir = view.context.cacheDir.absolutePath
                    Mobile.start(view.mWidth, view.mHeight, requester, null, null, null, null, iapProducts, tags, meta, filesDir)
                    RuntimeView.isRuntimeInitialized = true

                    val handler = Handler(Looper.getMainLooper())
                    // The runnable receives this task and 19, and runs on the main looper after
                    // 100 ms.
                    handler.postDelayed(`TenjinSDK$3`(this, 19), 100L)

                    MainActivity.sendAnalytics("bootup_language", bootupLanguage)
                } catch (ex: Exception) {
                    RuntimeView.handleError(ex)
                }
            }
            else -> {
                view.rewardedAdsService!!.loadAd()
            }
        }
    }
}

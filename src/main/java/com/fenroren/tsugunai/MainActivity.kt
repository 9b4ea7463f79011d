/*
 * Wires the app together at startup. onCreate loads config.json into a ConfigModel, creates the
 * UserModel and the RuntimeView, and attaches every service to the view, so the rest of the code
 * reaches them through it. All of this is set before setContentView, so the layout listener below
 * sees a fully wired view. onResume resumes the game, and onDestroy flags the requester before
 * teardown.
 */
package com.fenroren.tsugunai

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewTreeObserver
import androidx.datastore.core.SimpleActor
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.SafeFlow
import java.util.Locale

/** The start: builds the app's services from the config asset and shows the game's view. */
class MainActivity : Activity() {
    lateinit var view: RuntimeView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val config = ConfigModel()
        val json = SafeFlow.loadJSONObject(this, "config.json")
        config.projectData = json
        // optString yields a default when the key is absent, so a config without an analytics id
        // still starts.
        config.googleAnalyticsID = json.optString("googleAnalyticsID")
        val user = UserModel()
        view = RuntimeView(this)
        view.activity = this
        view.configModel = config
        view.userModel = user
        // The same UserModel instance is also the interstitial ads service, so ad state and
        // purchases live on one object.
        view.interstitialAdsService = user
        view.rewardedAdsService = RewardedAdsService()
        // The shop gets this activity for purchase flows and shares the config and user objects
        // with the view.
        view.shopService = ShopService(IAPManager(this), config, user)
        view.creditService = SimpleActor(config, user, view)
        view.mRequester = RequesterImpl(view)
        view.bootupLanguage = Locale.getDefault().language
        view.remoteConfig = FirebaseRemoteConfig.getInstance()
        setContentView(view)
        // The runtime starts once per process, once the view is laid out, after onLayout has posted Mobile.runGame.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first, so later layout passes do not post the start
                // again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The static flag prevents a second start when the activity is created again in
                // the same process. Posting, rather than running at once, lets the current layout
                // pass finish first.
                if (!RuntimeView.isRuntimeInitialized) Handler(Looper.getMainLooper()).post(RuntimeViewTask(view, 1))
            }
        })
    }

    override fun onResume() {
        super.onResume()
        view.resumeGame()
    }

    override fun onDestroy() {
        view.mRequester.isDestroyed = true
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun sendAnalytics(name: String, value: String?) {
            Log.i("Analytics", "$name: $value")
        }
    }
}

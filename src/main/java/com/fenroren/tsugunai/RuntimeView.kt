/*
 * Hosts the game engine inside an Android view. On first layout it starts the game once, on the
 * main thread. When the app leaves for an outside activity, it records the engine request that is
 * pending, and resumeGame answers it on return. resumeGame replies by request type, reloads ads
 * for types 5 and 6, clears the record, then resumes the engine. GPU resources are saved by
 * starting the save and polling every 100 ms until it finishes or the process exits. Credits are
 * built as JSON and passed to the engine, and errors caught here go through handleError, which
 * logs, records and rethrows.
 */
package com.fenroren.tsugunai

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager

import androidx.datastore.core.SimpleActor

import com.google.android.gms.internal.ads.zzdhw
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.fenroren.runtime.mobile.EbitenView
import com.fenroren.runtime.mobile.Mobile

import org.json.JSONArray
import org.json.JSONObject

import kotlin.math.ceil

/**
 * Keeps the layout size in density-independent pixels and at most one pending request. mRequester,
 * configModel and activity are lateinit, so they must be assigned before the first layout or URL
 * open.
 */
class RuntimeView(context: Context) : EbitenView(context) {

    lateinit var mRequester: RequesterImpl
    /**
     * Layout width in dp, rounded up and refreshed on every layout pass.
     */
    var mWidth: Int = 0
    var mHeight: Int = 0
    /**
     * Cached screen density; 0.0 means it has not been read yet, and pxToDp fills it on first use.
     */
    var mDeviceScale: Double = 0.0
    var interstitialAdsService: UserModel? = null
    var rewardedAdsService: RewardedAdsService? = null
    var userModel: UserModel? = null
    var shopService: ShopService? = null
    var creditService: SimpleActor? = null
    lateinit var configModel: ConfigModel
    /**
     * ID of the engine request awaiting an answer after the app returns; 0 means none, and
     * resumeGame only replies when it is above 0.
     */
    var waitingRequestID: Long = 0
    var waitingRequestType: Int = 0
    var bootupLanguage: String? = null
    var remoteConfig: FirebaseRemoteConfig? = null
    var mCreditPostPopupController: zzdhw? = null

    lateinit var activity: MainActivity

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Example: 1080 px at density 2.75 gives 392.73, which rounds up to 393.
        mWidth = ceil(pxToDp((right - left).toDouble())).toInt()
        mHeight = ceil(pxToDp((bottom - top).toDouble())).toInt()

        // The flag lives in the companion object, so the game starts once per process even if a
        // new view is created and laid out.
        if (isRunGameCalled) {
            return
        }
        isRunGameCalled = true

        val handler = Handler(Looper.getMainLooper())
        // Posting defers the start until after this layout pass; the requester and config must be
        // set by then.
        handler.post {
            try {
                Mobile.runGame(
                    mRequester,
                    getResources().assets,
                    configModel.googleAnalyticsID,
                    "script.data",
                    MARKDOWN_FILE_NAME,
                )
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    override fun onErrorOnGameUpdate(e: Exception) {
        handleError(e)
    }

    override fun resumeGame() {
        super.resumeGame()
        if (waitingRequestID > 0) {
            // Answer the request that was pending while the game was paused; request types start at 1.
            when (waitingRequestType) {
                1 -> {
                    try {
                        Mobile.respondOpenApp(waitingRequestID.toInt().toLong())
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }

                2 -> {
                    try {
                        Mobile.respondOpenURL(waitingRequestID.toInt().toLong())
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }

                3 -> {
                    try {
                        Mobile.respondOpenStore(waitingRequestID.toInt().toLong())
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }

                4 -> {
                    try {
                        Mobile.respondOpenReview(waitingRequestID.toInt().toLong())
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }

                5 -> {
                    try {
                        Mobile.respondInterstitialAds(waitingRequestID.toInt().toLong(), true)
                    } catch (e: Exception) {
                        handleError(e)
                    }
                    // Reloads the interstitial after answering so the next request has one ready;
                    // interstitialAdsService must be set for type 5.
                    interstitialAdsService!!.loadAd()
                }

                6 -> {
                    // The reward flag is read before replying, so the engine gets the state the
                    // service holds on return.
                    val reward: Boolean = rewardedAdsService!!.rewarded
                    try {
                        Mobile.respondRewardedAds(waitingRequestID.toInt().toLong(), reward)
                    } catch (e: Exception) {
                        handleError(e)
                    }
                    rewardedAdsService!!.loadAd()
                }
            }
            // Cleared after replying so the same request is not answered again on the next resume.
            waitingRequestID = 0
        }
        // The engine resumes in every case, whether or not a request was pending.
        Mobile.resume()
    }

    fun invokeCallbackAfterGPUResourcesSaved(count: Int, callback: java.lang.Runnable) {
        if (super.areGPUResourcesSaved()) {
            Log.i("RuntimeView", String.format("GPU resources are saved. count: %d", count))
            callback.run()
            return
        }

        // With 100 ms between attempts, reaching count 50 means about 5 seconds after the first
        // check; the failure is recorded and the process exits without running the callback.
        if (count >= 50) {
            Log.e("RuntimeView", "Failed to save GPU resources after multiple attempts")
            val e: Exception = Exception("Failed to save GPU resources after multiple attempts")
            FirebaseCrashlytics.getInstance().recordException(e)
            System.exit(0)
            return
        }

        this.postDelayed(Runnable {
            this@RuntimeView.invokeCallbackAfterGPUResourcesSaved(count + 1, callback)
        }, 100)
    }

    fun fetchRemoteConfig() {
        // The completion result is ignored; nothing here waits for the fetch.
        remoteConfig!!.fetchAndActivate().addOnCompleteListener(object : OnCompleteListener<Boolean> {
            override fun onComplete(task: Task<Boolean>) {
            }
        })
    }

    fun pxToDp(pixels: Double): Double {
        // Reads the real display density once; later calls reuse the cached value.
        if (mDeviceScale == 0.0) {
            val wm: WindowManager? = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            val display: Display = wm!!.getDefaultDisplay()
            val metrics: DisplayMetrics = DisplayMetrics()
            display.getRealMetrics(metrics)
            mDeviceScale = metrics.density.toDouble()
        }
        return pixels / mDeviceScale
    }

    fun updateCredits() {
        val creditService: SimpleActor = creditService!!
        // Sponsor tiers come from the user model, and project credits come from the config model
        // behind creditService; either cast throws if the object has another type.
        val sponsorCredits: JSONObject =
            (creditService.consumeMessage as UserModel).sponsorCredits as JSONObject

        val sections = JSONArray()

        val creditsJsonArray: JSONArray? =
            ((creditService.scope as ConfigModel).projectData as JSONObject).optJSONArray("credits")
        // Each credits entry is read as a title followed by an array of names. Non-array entries
        // and lines that createLine returns as null are skipped, and a missing credits key throws
        // here.
        for (i in 0 until creditsJsonArray!!.length()) {
            val section: JSONArray? = creditsJsonArray.optJSONArray(i)
            if (section != null) {
                val parsedSection: JSONObject? = SimpleActor.createLine(
                    section.optString(0),
                    "#ccffcc",
                    section.optJSONArray(1)
                )
                if (parsedSection != null) {
                    sections.put(parsedSection)
                }
            }
        }

        // Sponsor tiers are appended after the project credits in the fixed order platinum, gold,
        // silver, bronze, each only when its array is present and non-empty.
        var sponsors: JSONArray? = sponsorCredits.optJSONArray("platinum")
        if (sponsors != null && sponsors.length() > 0) {
            val section: JSONObject? =
                SimpleActor.createLine("PLATINUM SPONSOR", "#eeeeee", sponsors)
            if (section != null) {
                sections.put(section)
            }
        }

        sponsors = sponsorCredits.optJSONArray("gold")
        if (sponsors != null && sponsors.length() > 0) {
            val section: JSONObject? =
                SimpleActor.createLine("GOLD SPONSOR", "#ffd700", sponsors)
            if (section != null) {
                sections.put(section)
            }
        }

        sponsors = sponsorCredits.optJSONArray("silver")
        if (sponsors != null && sponsors.length() > 0) {
            val section: JSONObject? =
                SimpleActor.createLine("SILVER SPONSOR", "#c0c0c0", sponsors)
            if (section != null) {
                sections.put(section)
            }
        }

        sponsors = sponsorCredits.optJSONArray("bronze")
        if (sponsors != null && sponsors.length() > 0) {
            val section: JSONObject? =
                SimpleActor.createLine("BRONZE SPONSOR", "#cd7f32", sponsors)
            if (section != null) {
                sections.put(section)
            }
        }

        val data = JSONObject()
        try {
            data.put("sections", sections)
            // The engine receives an object with one key, sections, stored under the platform key
            // credits; a failure here is only logged.
            RequesterImpl.setPlatformDataWithKey("credits", data.toString())
        } catch (e: Exception) {
            Log.e("RuntimeView", "Failed to create credit data")
        }
    }

    fun saveGPUResources(callback: java.lang.Runnable) {
        super.saveGPUResources()
        // Polling starts at count 0 right after the save is requested, so the callback may run on
        // the first check.
        this.invokeCallbackAfterGPUResourcesSaved(0, callback)
    }

    fun openURL(waitingRequestType: Int, waitingRequestID: Long, url: String?) {
        try {
            // Stored before the intent is launched so resumeGame answers this request when the
            // user comes back.
            this.waitingRequestID = waitingRequestID
            this.waitingRequestType = waitingRequestType

            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivity(intent)
        } catch (e: Exception) {
            Log.e("RuntimeView", "Failed to open URL: " + url, e)
            this.waitingRequestID = 0
            this.waitingRequestType = 0
            try {
                // Uses the parameter, which shadows the cleared field, so the original ID is still
                // answered at once. It always replies as an open-URL request, whatever type was
                // passed.
                Mobile.respondOpenURL(waitingRequestID.toInt().toLong())
            } catch (e2: Exception) {
                handleError(e2)
            }
        }
    }

    companion object {
        // The engine's second asset file, read beside "script.data".
        const val MARKDOWN_FILE_NAME = "script.md"

        @JvmField
        var isRunGameCalled: Boolean = false

        @JvmField
        var isRuntimeInitialized: Boolean = false

        @JvmStatic
        fun handleError(e: Exception) {
            // A null message throws here before anything is recorded.
            Log.e("Go Error1", e.message!!)
            val errorString: String = Mobile.formatErrorString(e.message)
            Log.e("Go Error2", errorString)
            FirebaseCrashlytics.getInstance()
                .recordException(Exception(errorString))
            val splitArray: List<String> = errorString.split("\n")
            // Always throws, and only the first line of the formatted error becomes the message.
            // For example, "panic: x" followed by a stack yields "panic: x". Callers that catch an
            // exception and pass it here still end up failing.
            throw RuntimeException(splitArray[0])
        }
    }

}

/*
 * Holds several unrelated roles in one class. Each constructor fixes `classId` and fills the five
 * untyped slots (`delegate`, `activityManager`, `iapManager`, `configModel`, `userModel`), and
 * every method casts those slots to the types it needs. The roles cover in-app purchases (price
 * sync, restore, acknowledge, "already owned" recovery, tier lookup), video cache directory
 * trimming, an HTTP fetch, factory `get()` for scheduler, settings and publisher objects, a banner
 * load, transport event scheduling, and signal-generation callbacks. A method called on an
 * instance built for a different role fails on its first cast, so the constructor used decides
 * which methods are callable. Companion flags hold premium and ad-removal state shared by all
 * instances.
 */
package com.fenroren.tsugunai

import android.content.Context
import android.content.SharedPreferences
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.widget.FrameLayout
import androidx.core.util.AtomicFile
import androidx.emoji2.text.MetadataRepo
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.applovin.impl.`j$$ExternalSyntheticLambda0`
import com.applovin.mediation.AppLovinUtils
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.bykv.vk.openvk.uc.uc.qtm.uc.uc.`uc$1`
import com.bykv.vk.openvk.uc.uc.qtm.uc.uc_2
import com.bykv.vk.openvk.uc.uc.uc.uc.qtm
import com.bykv.vk.openvk.uc.uc.uc.uc.uc
import com.google.ads.mediation.applovin.AppLovinAdViewWrapper
import com.google.ads.mediation.applovin.AppLovinBannerAd
import com.google.ads.mediation.applovin.`AppLovinInitializer$OnInitializeSuccessListener`
import com.google.android.datatransport.AutoValue_Event
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.AutoValue_EventInternal
import com.google.android.datatransport.runtime.AutoValue_TransportContext
import com.google.android.datatransport.runtime.EncodedPayload
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry
import com.google.android.datatransport.runtime.dagger.internal.Factory
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.internal.client.zzba
import com.google.android.gms.ads.internal.util.client.zzo
import com.google.android.gms.ads.internal.zzt
import com.google.android.gms.ads.nonagon.signalgeneration.zzap
import com.google.android.gms.ads.nonagon.signalgeneration.zzbc
import com.google.android.gms.internal.ads.zzbhv
import com.google.android.gms.internal.ads.zzbjo
import com.google.android.gms.internal.ads.zzcdo
import com.google.android.gms.internal.ads.zzcdv
import com.google.android.gms.internal.ads.zzcob
import com.google.android.gms.internal.ads.zzfoz
import com.google.android.gms.internal.ads.zzhas
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.sessions.ApplicationInfo
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionFirelogPublisherImpl
import com.google.firebase.sessions.TimeProviderImpl
import com.google.firebase.sessions.settings.RemoteSettings
import com.google.firebase.sessions.settings.RemoteSettingsFetcher
import com.google.firebase.sessions.settings.SessionsSettings
import com.google.firebase.sessions.settings.SettingsCacheImpl
import com.tenjin.android.`TenjinSDK$3`
import java.io.File
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import javax.inject.Provider
import com.bykv.vk.openvk.uc.uc.uc.uc.ResultKt
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.SafeFlow
import okio.`Buffer$$ExternalSyntheticBUOutline0`
import org.json.JSONException
import org.json.JSONObject
import unnamed.DisplayManger

class ShopService : qtm, `AppLovinInitializer$OnInitializeSuccessListener`, Factory<Any>, zzhas<Any?>, com.google.firebase.sessions.dagger.internal.Factory<Any>, RejectCallback, ResolveCallback {

    companion object {
        /**
         * Treated as a boolean by `isPremiumUnlocked()`: any nonzero value means true. Being in
         * the companion, it is shared by every instance.
         */
        @JvmField
        var __isPremiumUnlocked: Int = 0

        @JvmField
        var __isRewardedAdsRemoved: Int = 0

        @JvmField
        var __isInterstitialAdsRemoved: Int = 0

        /**
         * Read by `isForcedAdsRemoved()` with the same nonzero-means-true rule.
         */
        @JvmField
        var __isForcedAdsRemoved: Int = 0

        /**
         * Builds a fresh object from the platform-specific keys. `optString` yields "" for missing
         * keys, so `{"productId":"p1"}` maps to
         * `{"productId":"p1","orderId":"","receipt":{"data":"","signature":""}}`. If a `put`
         * throws, the partly filled object is still returned.
         */
        @JvmStatic
        fun mapPurchase(shop: ShopService, purchase: JSONObject): JSONObject {
            val purchaseRes = JSONObject()
            try {
                val receiptObj = JSONObject()
                receiptObj.put("data", purchase.optString("dataAndroid"))
                receiptObj.put("signature", purchase.optString("signatureAndroid"))
                purchaseRes.put("productId", purchase.optString("productId"))
                purchaseRes.put("orderId", purchase.optString("orderId"))
                purchaseRes.put("receipt", receiptObj)

            } catch (e: Exception) {
                Log.e("ShopService", "Failed to map purchaases: $e")
            }
            return purchaseRes
        }

        /**
         * Builds a role-6 instance and reloads its queue from preferences while holding the
         * deque's lock, so no other holder of the lock sees a half-filled queue.
         */
        @JvmStatic
        fun createInstance(sp: SharedPreferences, executor: ScheduledThreadPoolExecutor): ShopService {
            val serviceStore = ShopService(sp, executor)
            synchronized(serviceStore.userModel as ArrayDeque<String>) {
                (serviceStore.userModel as ArrayDeque<String>).clear()
                val queue = (serviceStore.activityManager as SharedPreferences).getString(serviceStore.iapManager as String, "")
                // Only a stored value containing the separator is loaded. For example, "a,,b"
                // splits into ["a","","b"], the empty id is skipped, and the deque holds a then b.
                // A value with no comma at all is not loaded.
                if (!TextUtils.isEmpty(queue) && queue!!.contains(serviceStore.configModel as String)) {
                    val ids = queue.split(serviceStore.configModel as String)
                    if (ids.isEmpty()) {
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    }
                    for (id in ids) {
                        if (!TextUtils.isEmpty(id)) {
                            (serviceStore.userModel as ArrayDeque<String>).add(id)
                        }
                    }
                }
            }
            return serviceStore
        }

        /**
         * Collects a keep-list for `trimCacheFiles`: two paths from `DisplayManger` (via `qtm` and
         * `phb`) for every non-null entry in two maps. Entries whose inner object is null
         * contribute nothing.
         */
        @JvmStatic
        fun getCachedFilePaths(): HashSet<String> {
            val res = java.util.HashSet<String>()
            for (player in uc_2.uc.values) {
                if (player != null) {
                    val video = player.rw ?: continue
                    val videoFile = DisplayManger.qtm(video.rw(), video.vt())
                    res.add(videoFile.absolutePath)
                    val audioFile = DisplayManger.phb(video.rw(), video.vt())
                    res.add(audioFile.absolutePath)
                }

            }

            for (preload in com.bykv.vk.openvk.uc.uc.qtm.uc.qtm.phb.uc.values) {
             if (preload != null) {
                    val video = preload.qtm ?: continue
                    val videoFile = DisplayManger.qtm(video.rw(), video.vt())
                    res.add(videoFile.absolutePath)
                    val audioFile = DisplayManger.phb(video.rw(), video.vt())
                    res.add(audioFile.absolutePath)
                }
            }
            return res
        }
    }

    /**
     * Untyped slot whose meaning depends on the role. Examples: the executor for role 6, the
     * current `HttpGet` in `fetch`, the cached default video directory, or the `zzap` generator in
     * `zzb`.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * Examples of what this slot holds: the preferences for role 6, the base directory path for
     * the cache methods, the last requested URL in `fetch`, the product id in `invoke`, or the
     * context for the banner.
     */
    @JvmField
    var activityManager: Any? = null

    /**
     * Examples of what this slot holds: the preferences key for role 6, the cached reward-video
     * directory, the `IAPManager` for role 0, or the fetch callback for role 9.
     */
    @JvmField
    var iapManager: Any? = null

    /**
     * Examples of what this slot holds: the queue separator for role 6, the cached brand-video
     * directory, the `ConfigModel` for role 0, or a pending callback that `fetch` cancels.
     */
    @JvmField
    var configModel: Any? = null

    /**
     * Examples of what this slot holds: the id deque for role 6, the main-thread `Handler` for
     * role 9, the `UserModel` purchase store for role 0, or the cached splash-video directory.
     */
    @JvmField
    var userModel: Any? = null

    // Which role this instance was created for; selects the branch taken in get()
    @JvmField
    val classId: Int

    /**
     * Leaves every slot null. Only methods that read no slot, such as the flag getters, work on
     * this instance.
     */
    constructor() {
        this.classId = 1
    }

    /**
     * Role 6: the key "topic_operation_queue" and the "," separator set here are exactly what
     * `createInstance` reads back.
     */
    constructor(preferences: SharedPreferences?, executor: ScheduledThreadPoolExecutor?) {
        this.classId = 6
        this.userModel = ArrayDeque<String>()
        this.activityManager = preferences
        this.iapManager = "topic_operation_queue"
        this.configModel = ","
        this.delegate = executor
    }

    /**
     * Role 9, used by `fetch`. The `Handler` is bound to the main looper, so callbacks it removes
     * are ones posted to the UI thread.
     */
    constructor(httpData: `HttpFetchRequest$OnFetch`?) {
        this.classId = 9
        this.iapManager = httpData
        this.userModel = Handler(Looper.getMainLooper())
    }

    /**
     * Role 0: purchase client, configuration and purchase store, as read by the purchase methods
     * below.
     */
    constructor(apiClient: IAPManager?, setting: ConfigModel?, purchases: UserModel?) {
        this.classId = 0
        this.configModel = setting
        this.iapManager = apiClient
        this.userModel = purchases
    }

    /**
     * Generic role constructor taking `delegate` first.
     */
    constructor(delegate: Any?, activityManager: Any?, iapManager: Any?, configModel: Any?, userModel: Any?, classId: Int) {
        this.classId = classId
        this.delegate = delegate
        this.activityManager = activityManager
        this.iapManager = iapManager
        this.configModel = configModel
        this.userModel = userModel
    }

    /**
     * Same slots as the constructor above but with `delegate` last. `delegateLast` is never read;
     * it only makes this overload distinct.
     */
    constructor(activityManager: Any?, iapManager: Any?, configModel: Any?, userModel: Any?, delegate: Any?, classId: Int, delegateLast: Boolean) {
        this.classId = classId
        this.activityManager = activityManager
        this.iapManager = iapManager
        this.configModel = configModel
        this.userModel = userModel
        this.delegate = delegate
    }

    /**
     * Builds the path lazily and caches it in `iapManager`, so the directory is created once. For
     * example, base "/cache" gives "/cache/video_reward_full". Later calls return the cached
     * string even if the directory has since been removed.
     */
    fun getRewardVideoDir(): String {
        iapManager?.let {return it as String}
        this.iapManager = (activityManager as String?) + File.separator + "video_reward_full"
        val dir = File(iapManager as String)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return iapManager as String
    }

    /**
     * Same lazy pattern as `getRewardVideoDir`, cached in `delegate`, under "video_default".
     */
    fun getDefaultVideoDir(): String {
        delegate?.let {return it as String}
        this.delegate = (activityManager as String?) + File.separator + "video_default"
        val dir = File(delegate as String)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return delegate as String
    }

    /**
     * Same lazy pattern, cached in `userModel`, under "video_splash".
     */
    fun getSplashVideoDir(): String {
        userModel?.let {return it as String}
        this.userModel = (activityManager as String?) + File.separator + "video_splash"
        val dir = File(userModel as String)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return userModel as String
    }

    /**
     * Synchronized on the instance so two trims never delete from the same listings at once. A
     * directory is trimmed only when its listing `cf.uc` is non-null and holds at least `cf.qtm`
     * entries. Example: with `cf.qtm` = 10 and 12 files, `numFiles` is 8, and sorted positions 8
     * to 11 are deleted unless they appear in the keep-list.
     */
    @Synchronized
    fun trimCacheFiles() {
        var cachedFilePaths: HashSet<String>? = null

        for (cf in getCacheDirectories()) {
            val files = cf.uc

            if (files == null || files.size < cf.qtm) {
                continue
            }

            // The keep-list is built at most once per call, and only if some directory actually
            // reaches its threshold.
            val paths = cachedFilePaths ?: getCachedFilePaths()
            cachedFilePaths = paths
            var numFiles = cf.qtm - 2
            // Clamps small thresholds. With `cf.qtm` = 1, `numFiles` becomes 0, so every file not
            // in the keep-list is deleted.
            if (numFiles < 0) {
                numFiles = 0
            }

            // Delete the files from index numFiles on, sparing the ones still in use
            try {
                // Any failure while sorting or deleting abandons only the current directory; the
                // loop continues with the next one.
                if (files.size > numFiles) {
                    val sortedFiles = Arrays.asList(*files)
                    // The comparator decides which files land before index `numFiles` and survive,
                    // so changing it changes what gets kept.
                    Collections.sort(sortedFiles, `uc$1`(0))
                    for (i in numFiles until sortedFiles.size) {
                        if (!paths.contains(sortedFiles[i].absolutePath)) {
                            sortedFiles[i].delete()
                        }
                    }
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    /**
     * Returns four entries in a fixed order: reward, splash, brand, default. Each pairs a listing
     * with its `ResultKt` constant. `listFiles()` returns null for a missing or unreadable
     * directory, which `trimCacheFiles` skips.
     */
    fun getCacheDirectories(): ArrayList<uc> {
        val directories = ArrayList<uc>()

        val rewardVideoDir = getRewardVideoDir()
        val rewardFolder = File(rewardVideoDir)
        directories.add(uc(rewardFolder.listFiles(), ResultKt.qtm))

        val splashVideoDir = getSplashVideoDir()
        val splashFolder = File(splashVideoDir)
        directories.add(uc(splashFolder.listFiles(), ResultKt.uc))

        // The brand directory follows the same lazy create-and-cache rule as the getters, cached
        // in `configModel`.
        if (configModel == null) {
            configModel = (activityManager as String?) + File.separator + "video_brand"
            val directory = File(configModel as String)
            if (!directory.exists()) {
                directory.mkdirs()
            }
        }
        val brandVideoFolder = File(configModel as String)
        directories.add(uc(brandVideoFolder.listFiles(), ResultKt.phb))

        val defaultVideoDir = getDefaultVideoDir()
        val defaultFolder = File(defaultVideoDir)
        directories.add(uc(defaultFolder.listFiles(), ResultKt.vv))


        return directories

    }

    /**
     * Role 9 only. The URL is stored before the running-task check, so a rejected call still
     * replaces the remembered URL. Any pending callback is first removed from the main handler and
     * forgotten.
     */
    fun fetch(url: String?) {
        Log.w("CreditService", "[Start] fetch: " + url)
        this.activityManager = url
        val pending = this.configModel as `TenjinSDK$3`?
        if (pending != null) {
            (userModel as Handler).removeCallbacks(pending)
            this.configModel = null
        }
        val task = this.delegate as HttpGet?
        if (task != null && task.status == AsyncTask.Status.RUNNING) {
            Log.w("CreditService", "[Warning] There is already a fetch task running")
            return
        }
        // The new task is stored in `delegate` before `execute()`, so a second call sees it as
        // RUNNING and returns early.
        val urlStr = this.activityManager as String?
        val resolve = SafeFlow(this, 10)
        val reject = RuntimeViewCallback(this, 16)
        val get = HttpGet()
        get.urlStr = urlStr
        get.resolve = resolve
        get.reject = reject
        this.delegate = get
        get.execute()
    }

    /**
     * Builds a new object on every call from the providers held in the slots. `classId` 4 gives a
     * `DefaultScheduler`, 7 gives a session publisher, and every other id falls to
     * `RemoteSettings`. Two slots use the sessions `Provider` type and the rest use
     * `javax.inject`, so each slot must hold the matching kind.
     */
    override fun get(): Any {
        return when (classId) {
            4 -> {
                val executor = (activityManager as Provider<*>).get() as Executor
                val registry = (iapManager as Provider<*>).get() as MetadataBackendRegistry
                val file = (configModel as Provider<*>).get() as AtomicFile
                val store = (userModel as Provider<*>).get() as SQLiteEventStore
                val otherStore = (delegate as Provider<*>).get() as SQLiteEventStore
                DefaultScheduler(executor, registry, file, store, otherStore)
            }
            7 -> {
                // In this role, `activityManager` is a `ConfigModel` whose `projectData` carries
                // the `FirebaseApp`, not a provider.
                val firebaseApp = (activityManager as ConfigModel).projectData as FirebaseApp
                val installations = (iapManager as Provider<*>).get() as FirebaseInstallationsApi
                val settings = (configModel as Provider<*>).get() as SessionsSettings
                val logger = (userModel as com.google.firebase.sessions.dagger.internal.Provider<*>).get() as EventGDTLogger
                val context = (delegate as Provider<*>).get() as CoroutineContext
                SessionFirelogPublisherImpl(firebaseApp, installations, settings, logger, context)
            }
            else -> {
                val timeProvider = (activityManager as Provider<*>).get() as TimeProviderImpl
                val installations = (iapManager as Provider<*>).get() as FirebaseInstallationsApi
                val info = (configModel as Provider<*>).get() as ApplicationInfo
                val fetcher = (userModel as Provider<*>).get() as RemoteSettingsFetcher
                val cache = (delegate as com.google.firebase.sessions.dagger.internal.Provider<*>).get() as SettingsCacheImpl
                RemoteSettings(timeProvider, installations, info, fetcher, cache)
            }
        }
    }

    /**
     * Role 0. When the "mock_iap" tag is present or the "iap" tag is absent, no store call
     * happens. The "mockPrices" object, or "{}" if that key is missing, is published under
     * "prices" and the method returns.
     */
    fun syncPrices() {
        val setting = configModel as ConfigModel
        if (setting.hasTag("mock_iap") || !setting.hasTag("iap")) {
            val prices = setting.iap.optJSONObject("mockPrices") ?: JSONObject()
            RequesterImpl.setPlatformDataWithKey("prices", prices.toString())
            return
        }

        Log.v("ShopService", "Start syncing IAP price")
        FirebaseCrashlytics.getInstance().log("syncPrices")
        val apiClient = iapManager as IAPManager

        // get product data from IAP server
        val products = setting.mapIAPProducts(setting.iap.optJSONArray("products"), false)
        // Copies the mapped product array into a string array. `optString` turns a missing slot
        // into "".
        val productIds = Array(products.length()) { "" }
        for (i in 0 until products.length()) {
            productIds[i] = products.optString(i)
        }
        val callback = Promise(RuntimeViewCallback(this, 18), ConfigModel(this, 16))
        FirebaseCrashlytics.getInstance().log("getItems()")
        // `ensureConnection` receives the same promise as the query task, so both a connection
        // failure and the query result settle one callback pair.
        apiClient.ensureConnection(callback, QueryProductDetailsTask(apiClient, productIds, callback))
    }

    /**
     * Queries details for a single product id held in `activityManager`, using the client of the
     * role-0 `ShopService` in `delegate`. The received purchases object travels with the success
     * handler.
     */
    override fun invoke(res: Any?) {
        val purchases = res as JSONObject?
        val apiClient = (delegate as ShopService).iapManager as IAPManager
        val productIds = arrayOf(activityManager as String?)
        val callback = Promise(ShopServiceHelper(this, purchases, 7), SafeFlow(this, 12))
        FirebaseCrashlytics.getInstance().log("getItems()")
        apiClient.ensureConnection(callback, QueryProductDetailsTask(apiClient, productIds, callback))
    }

    /**
     * Treats the store's "E_ALREADY_OWNED" code as success. A minimal purchase for the product is
     * added under its id, the store is updated, and the success responder receives the whole
     * purchases object. For example, id "p1" adds
     * `"p1":{"productId":"p1","orderId":"","receipt":{...}}`. Every other code goes unchanged to
     * the error responder.
     */
    override fun invoke(code: String, message: String?, data: Any?) {
        val shop = configModel as ShopService
        val productId = activityManager as String?
        val purchase = iapManager as JSONObject
        if (code == "E_ALREADY_OWNED") {
            try {
                purchase.put(productId, mapPurchase(shop, JSONObject().apply {
                    put("productId", productId)
                }))
            } catch (e: Exception) {
                Log.e("ShopService", "Failed to put productID$e")
            }
            (shop.userModel as UserModel).updatePurchases(purchase)
            (userModel as PurchaseResponder).invoke(purchase)
            return
        }
        (delegate as PurchaseErrorResponder).invoke(code, message, data)
    }

    /**
     * In mock mode, resolves straight away with the stored purchases and skips the store;
     * `resolve` must be non-null there. Otherwise the query's result passes through
     * `MetadataRepo`, which is given this instance and both callbacks.
     */
    fun _restorePurchases(resolve: ResolveCallback?, reject: RejectCallback?) {
        val setting = configModel as ConfigModel
        if (setting.hasTag("mock_iap")) {
            resolve!!.invoke((userModel as UserModel).purchases as JSONObject?)
            return
        }
        val apiClient = iapManager as IAPManager
        val promise = Promise(MetadataRepo(this, this, reject, resolve), reject)
        apiClient.ensureConnection(promise, QueryPurchasesTask(apiClient, promise))
    }

    /**
     * A purchase already flagged `isAcknowledgedAndroid` resolves at once with null and makes no
     * network call. Otherwise `purchaseToken` is sent, as "" if it is missing, and the billing
     * result settles the promise.
     */
    fun acknowledgePurchase(purchase: JSONObject, resolve: ResolveCallback?, reject: RejectCallback?) {
        if (purchase.optBoolean("isAcknowledgedAndroid")) {
            resolve!!.invoke(null)
            return
        }
        val apiClient = iapManager as IAPManager
        val purchaseToken = purchase.optString("purchaseToken")
        val promise = Promise(resolve, reject)
        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        apiClient.billingClient.acknowledgePurchase(params, SafeFlow(promise, 11))
    }

    /**
     * Walks the configured tiers from last to first, so later entries rank higher, and returns the
     * first owned one tagged with a 1-based "tier". Example: tiers [a,b,c] with a and c owned
     * returns c with tier 3. Returns null if none is owned.
     */
    fun getHighestTierPurchase(): JSONObject? {
        val setting = configModel as ConfigModel
        val tierProductIds = setting.mapIAPProducts(setting.iap.optJSONArray("tiers"), false)
        for (i in tierProductIds.length() - 1 downTo 0) {
            val tierProductId = tierProductIds.optString(i)
            val purchase = (userModel as UserModel).getPurchase(tierProductId)
            if (purchase != null) {
                try {
                    purchase.put("tier", i + 1)
                } catch (e: Exception) {
                    Log.e("Failed to put tier", e.toString())
                }
                return purchase
            }
        }
        return null
    }

    fun isForcedAdsRemoved(): Boolean {
        return __isForcedAdsRemoved != 0
    }

    fun isPremiumUnlocked(): Boolean {
        return __isPremiumUnlocked != 0
    }

    fun isRewardedAdsRemoved(): Boolean {
        return __isRewardedAdsRemoved != 0
    }

    /**
     * Banner role. `delegate` is the banner, `activityManager` the context, `iapManager` the
     * server bundle, `configModel` the AppLovin size and `userModel` the ad size. The container is
     * sized in pixels from the ad size, and the context must be non-null. Listeners are registered
     * before loading so no callback is missed.
     */
    override fun onInitializeSuccess() {
        val bannerAd = delegate as AppLovinBannerAd
        val context = activityManager as Context?
        bannerAd.sdk = AppLovinSdk.getInstance(context)
        bannerAd.zoneId = AppLovinUtils.retrieveZoneId(iapManager as Bundle?)
        val appLovinAdSize = configModel as AppLovinAdSize?
        Log.d("AppLovinBannerAd", "Requesting banner of size " + appLovinAdSize + " for zone: " + bannerAd.zoneId)
        val sdk = bannerAd.sdk
        val adSize = userModel as AdSize
        val params = FrameLayout.LayoutParams(adSize.getWidthInPixels(context), adSize.getHeightInPixels(context))
        val layout = FrameLayout(context!!)
        layout.layoutParams = params
        bannerAd.appLovinAdViewWrapper = AppLovinAdViewWrapper(sdk, appLovinAdSize, layout, context)
        bannerAd.appLovinAdViewWrapper.appLovinAdView.setAdDisplayListener(bannerAd)
        bannerAd.appLovinAdViewWrapper.appLovinAdView.setAdClickListener(bannerAd)
        bannerAd.appLovinAdViewWrapper.appLovinAdView.setAdViewEventListener(bannerAd)

        // Load a banner ad.
        if (!TextUtils.isEmpty(bannerAd.zoneId)) {
            bannerAd.sdk.adService.loadNextAdForZoneId(bannerAd.zoneId, bannerAd)
        } else {
            bannerAd.sdk.adService.loadNextAd(appLovinAdSize, bannerAd)
        }
    }

    /**
     * Transport role. Without a transformer, nothing is scheduled: the "Null transformer" helper
     * is called and the method returns. Otherwise the event's priority is applied to the context,
     * the payload is encoded by the transformer (which must return a `ByteArray`), both clock
     * readings are set on the builder, and the built event is handed to the scheduler's executor.
     */
    fun schedule(event: AutoValue_Event, callback: TransportScheduleCallback) {
        val transportRuntimeComponent = delegate as TransportRuntime
        val transportContext = activityManager as AutoValue_TransportContext
        val transportName = iapManager as String?
        val transformer = userModel as Transformer<Any?, *>?
        if (transformer == null) {
            `Buffer$$ExternalSyntheticBUOutline0`.`m$2`("Null transformer")
            return
        }
        val encoding = configModel as Encoding?
        val scheduler = transportRuntimeComponent.scheduler
        val destination = transportContext.withPriority(event.priority)
        val builder = zzcob()
        builder.zzi = HashMap<String, String>()
        builder.zzc = transportRuntimeComponent.eventClock.getTime()
        builder.zzg = transportRuntimeComponent.uptimeClock.getTime()
        builder.zzx = transportName
        builder.zzb = EncodedPayload(encoding, transformer.apply(event.payload) as ByteArray)
        builder.zzy = null
        val productData = event.productData
        // The product id is copied only when the event carries product data; otherwise the builder
        // field keeps its default.
        if (productData != null) {
            builder.zzj = productData.productId
        }
        val eventInternal: AutoValue_EventInternal = builder.build()
        scheduler.executor.execute(`j$$ExternalSyntheticLambda0`(scheduler, destination, callback, eventInternal, 13))
    }

    /**
     * Success path of signal generation. `generator.zzG` is set first, so it is true even on the
     * early returns. When the `zziA` flag is off, the callback is told generation is disabled and
     * nothing else happens. Inside the try, a null result, unparsable JSON or an empty
     * "request_id" each end the call, reporting success or failure on the event.
     */
    override fun zzb(v: Any?) {
        val callback = this.configModel as zzcdo?
        val event = this.userModel as zzfoz
        val future = this.activityManager as ListenableFuture<*>?
        val generator = this.delegate as zzap
        val signals = v as zzbc?
        val tracer = zzap.zzy(future, this.iapManager as zzcdv?)
        generator.zzG.set(true)

        if (!(zzba.zza.zzd.zzd(zzbhv.zziA) as Boolean)) {
            if (callback != null) {
                try {
                    callback.zzb("QueryInfo generation has been disabled.")
                } catch (e: RemoteException) {
                    zzo.zzf("QueryInfo generation has been disabled." + e)
                }
            }
            if (zzbjo.zze.zze() as Boolean && tracer != null) {
                event.zzk("QueryInfo generation has been disabled.")
                event.zzd(false)
                tracer.zza(event)
                tracer.zzh()
            }
            return
        }
        try {
            if (signals == null) {
                callback?.zzc(null, null, null)
                event.zzd(true)
                return
            }
            val json: JSONObject
            try {
                json = JSONObject(signals.zzb)
            } catch (e: JSONException) {
                zzo.zzi("Failed to create JSON object from the request string.")
                callback?.zzb("Internal error for request JSON: " + e)
                event.zzj(e)
                event.zzd(false)
                zzt.zza.zzi.zzg("SignalGeneratorImpl.generateSignals.onSuccess", e)
                return
            }
            if (json.optString("request_id", "").isEmpty()) {
                zzo.zzi("The request ID is empty in request JSON.")
                callback?.zzb("Internal error: request ID is empty in request JSON.")
                event.zzk("Request ID empty")
                event.zzd(false)
                return
            }
            val requestExtrasBundle = signals.zzd
            val putIntExtra = generator.zzu
            val stringExtraKey = generator.zzv
            val intExtraKey = generator.zzw
            // -1 serves as the "absent" marker, so a bundle that lacks the int key, or stores -1
            // under it, gets the value of `generator.zzx`.
            if (putIntExtra && requestExtrasBundle != null && requestExtrasBundle.getInt(intExtraKey, -1) == -1) {
                requestExtrasBundle.putInt(intExtraKey, generator.zzx.get())
            }
            if (generator.zzt_2 && requestExtrasBundle != null && TextUtils.isEmpty(requestExtrasBundle.getString(stringExtraKey))) {
                // The string is computed once and cached in `generator.zzz`; later calls reuse it.
                if (TextUtils.isEmpty(generator.zzz)) {
                    generator.zzz = zzt.zza.zzd.zze(generator.zzg, generator.zzy.afmaVersion)
                }
                requestExtrasBundle.putString(stringExtraKey, generator.zzz)
            }
            callback?.zzc(signals.zza, requestExtrasBundle, signals.zzb)
            event.zzd(true)
        } catch (e: RemoteException) {
            event.zzj(e)
            event.zzd(false)
            zzo.zzg("", e)
            zzt.zza.zzi.zzg("SignalGeneratorImpl.generateSignals.onSuccess", e)
        } finally {
            // Running in `finally` makes the tracer record the event on every exit from the try,
            // including the null-signal and error returns.
            if (zzbjo.zze.zze() as Boolean && tracer != null) {
                tracer.zza(event)
                tracer.zzh()
            }
        }
    }

    /**
     * Failure path. The `zziG` flag picks the logging call, the event is traced as failed, and
     * then the callback, if any, gets the message. Every message except the exact "Unknown format
     * is no longer supported." is prefixed; for example, "timeout" becomes "Internal error.
     * timeout".
     */
    override fun zza(th: Throwable) {
        var message = th.message
        if (zzba.zza.zzd.zzd(zzbhv.zziG) as Boolean) {
            zzt.zza.zzi.zzh("SignalGeneratorImpl.generateSignals", th)
        } else {
            zzt.zza.zzi.zzg("SignalGeneratorImpl.generateSignals", th)
        }
        val tracer = zzap.zzy(this.activityManager as ListenableFuture<*>?, this.iapManager as zzcdv?)
        if (zzbjo.zze.zze() as Boolean && tracer != null) {
            val event = this.userModel as zzfoz
            event.zzj(th)
            event.zzd(false)
            tracer.zza(event)
            tracer.zzh()
        }
        // A missing callback ends the call here, after tracing has already happened.
        val callback = this.configModel as zzcdo? ?: return
        try {
            if ("Unknown format is no longer supported." != message) {
                message = "Internal error. " + message
            }
            callback.zzb(message)
        } catch (e: RemoteException) {
            zzo.zzg("", e)
        }
    }
}

/*
 * Runs the splash start-up in one coroutine through a single shared instance. init stores the
 * activity, the callbacks and the tech-server details, and loads the ad id JSON into AdmobApi. It
 * also clears the splash-ads and preloading flags, so their setters must be called after it.
 * handleAsync runs the consent, ads, remote config, billing and tech steps in order, then the
 * optional preload and splash banner. It ends either in the splash ad or in the caller's done
 * action, and showAdsSplash and checkShowSplashWhenFail pass on to the AdsSplash object.
 */
package com.welvora.library.ads.splash_ads

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.banner_ads.BannerBuilder
import com.welvora.library.ads.banner_ads.BannerManager
import com.welvora.library.ads.callback.AppOpenCallback
import com.welvora.library.ads.callback.InterCallback
import com.welvora.library.billing.AppPurchase
import com.welvora.library.ump.AdsConsentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The splash start-up, one step after the other: ad consent, ad unit ids, remote config, billing and the
 * tech manager, the preloads, then the splash ad, whose callbacks lead on (or, with splash ads off or the
 * ad-free purchase, straight to the splash's done action).
 */
class AsyncSplash private constructor() {
    val TAG = "AsyncSplash"
    var activity: AppCompatActivity? = null
    lateinit var appOpenCallback: AppOpenCallback
    lateinit var interCallback: InterCallback
    var timeInitAdsConsentManager = 0L
    var initAdsConsentManager = false
    /**
     * Stays null until set. While it is null, showAdsSplash goes straight to
     * interCallback.onNextAction.
     */
    var adsSplash: AdsSplash? = null
    var keyAdsOpenSplash = "appopen_splash"
    var keyAdsInterSplash = "inter_splash"
    var isLoopAdsSplash = false
    var frAdsBannerSplash: FrameLayout? = null
    var listIdBannerSplash: List<String> = ArrayList()
    var adsKey = "banner_splash"
    private var appId = ""
    private var techUrl = ""
    private var appVersion = ""
    private var isDebug = false
    private var isAsyncSplashAds = false
    private var isUseAdPreloading = false
    private var keyNumberPreloading = ""
    /**
     * Remote config keys that are written as false for users with the purchase.
     */
    private var listTurnOffRemoteKeys: List<String> = ArrayList()
    /**
     * Stays zero until setTimeSplashCheck runs. Until then logEventStep prints the full epoch time
     * instead of an elapsed time.
     */
    private var timeStartSplash = 0L

    fun setTimeSplashCheck() {
        timeStartSplash = System.currentTimeMillis()
    }

    fun init(
        activity: Activity,
        appOpenCallback: AppOpenCallback,
        interCallback: InterCallback,
        appId: String,
        url: String,
        appVersion: String,
        adsJson: String,
    ) {
        // The cast throws ClassCastException when the activity is not an AppCompatActivity.
        this.activity = activity as AppCompatActivity
        this.appOpenCallback = appOpenCallback
        this.interCallback = interCallback
        this.appId = appId
        this.techUrl = url
        this.appVersion = appVersion
        AdmobApi.getInstance().init(adsJson)
        // The instance is shared and outlives one splash activity, so the state of an earlier
        // start is cleared here.
        adsSplash = null
        initAdsConsentManager = false
        isAsyncSplashAds = false
        isUseAdPreloading = false
    }

    fun setDebug(debug: Boolean) {
        isDebug = debug
    }

    fun setAsyncSplashAds() {
        isAsyncSplashAds = true
    }

    fun setListTurnOffRemoteKeys(keys: List<String>) {
        listTurnOffRemoteKeys = keys
    }

    fun setInitResumeAdsNormal() {
        AppOpenManager.getInstance().setInitResumeAdsNormal()
    }

    fun setKeyAdsOpenResume(key: String) {
        AppOpenManager.getInstance().setKeyAdsOpenResume(key)
    }

    fun setInitWelcomeBackBelowResumeAds(activityClass: Class<*>) {
        AppOpenManager.getInstance().setInitWelcomeBackBelowResumeAds(activityClass)
    }

    fun setUseAdPreloading(use: Boolean) {
        isUseAdPreloading = use
    }

    fun setKeyNumberPreloading(key: String) {
        keyNumberPreloading = key
    }

    fun logEventStep(step: String) {
        Log.d(TAG, "$step: ${System.currentTimeMillis() - timeStartSplash} ms")
    }

    fun handleAsync(
        activity: Activity,
        lifecycleOwner: LifecycleOwner,
        scope: CoroutineScope,
        onAsyncSplashDone: () -> Any?,
        onPreloadAds: () -> Any?,
    ) {
        this.activity = activity as AppCompatActivity
        // The launch body runs its steps in sequence, so each step runs only after the one before
        // it has returned.
        scope.launch {
            logEventStep("StartConsent")
            runUmpInit()
            runAdmobInit()
            logEventStep("StartRemoteConfig")
            runRemoteConfigInit()
            runBillingInit()
            runTechManagerInit()
            // The preload callback runs before the splash banner and the splash ad.
            if (isUseAdPreloading) onPreloadAds()
            if (frAdsBannerSplash != null) loadBannerOnSplash(lifecycleOwner)
            // The purchase flag is read after the billing step. The splash ad is set up only when
            // async splash ads are on and no purchase was found.
            if (isAsyncSplashAds && !AppPurchase.getInstance().isPurchased) {
                applyCustomAnimations { setupAdsSplash() }
            } else {
                applyCustomAnimations { onAsyncSplashDone() }
            }
        }
    }

    suspend fun initAdsConsentManager(activity: AppCompatActivity?) {
        val start = System.currentTimeMillis()
        // Suspends until the consent listener resumes the continuation; the start time is handed
        // to that listener.
        suspendCoroutine { continuation ->
            AdsConsentManager(activity).requestUMP(
                AdsConsentResultListener(kotlin.jvm.internal.Ref.BooleanRef(), activity, this, start, continuation)
            )
        }
    }

    fun initAdmobApi(activity: AppCompatActivity?) {
        // Only logs the interstitial splash ids, which init loaded into AdmobApi.
        Log.d(TAG, "initAdmobApi: ${AdmobApi.getInstance().getListIDByName(keyAdsInterSplash)}")
    }

    suspend fun initRemoteConfig(activity: AppCompatActivity?) {
        // Without an activity, this step returns at once instead of suspending.
        val context = activity ?: return
        // Suspends until RemoteConfigHelper runs its completion lambda.
        suspendCoroutine { continuation ->
            RemoteConfigHelper.getInstance().initRemoteConfig(context) { continuation.resume(Unit) }
        }
    }

    /** Reads the purchases; a user with the ad-free purchase gets the turn-off keys switched off. */
    suspend fun initBilling() {
        val context = activity ?: return
        suspendCoroutine { continuation ->
            AppPurchase.getInstance().initBilling(context) { continuation.resume(Unit) }
        }
        // AppPurchase calls back only after its purchase query or a setup failure, so the flag
        // read here is the latest one.
        if (AppPurchase.getInstance().isPurchased) {
            listTurnOffRemoteKeys.forEach { RemoteConfigHelper.getInstance().set_config_commit(context, it, false) }
        }
    }

    /**
     * Reports the app to the tech server and measures the download speed on the way, without holding up
     * the start-up. The server's host comes from the setting ads_tech_host.
     */
    fun initTechManager(activity: AppCompatActivity?) {
        val context = activity?.applicationContext ?: return
        // Only the authority of techUrl is replaced, by the ads_tech_host string. The scheme and
        // path stay, and app_id and version are added as query parameters.
        val url = Uri.parse(techUrl).buildUpon()
            .encodedAuthority(context.getString(com.welvora.library.R.string.ads_tech_host))
            .appendQueryParameter("app_id", appId)
            .appendQueryParameter("version", appVersion)
            .build().toString()
        // A plain thread keeps the network request off the main thread, and the coroutine does not
        // wait for it.
        Thread {
            val speed = try {
                val start = System.nanoTime()
                val connection = URL(url).openConnection() as HttpURLConnection
                // The three-second connect and read timeouts limit how long the thread can hang.
                connection.connectTimeout = 3000
                connection.readTimeout = 3000
                val bytes = connection.inputStream.use { it.readBytes().size }
                // The speed is in megabits per second. Example: 500,000 bytes in 0.5 s gives
                // 4,000,000 bits / 1e6 / 0.5 = 8 Mbps.
                bytes * 8 / 1e6 / ((System.nanoTime() - start) / 1e9)
            } catch (e: Exception) {
                Log.d(TAG, "tech manager: $e")
                // Any failure reports a speed of 0.0 instead of stopping the start-up.
                0.0
            }
            // The speed is reported on the main thread.
            Handler(Looper.getMainLooper()).post {
                reportDownloadSpeed(speed) { Log.d(TAG, "tech manager $url: $it Mbps") }
            }
        }.start()
    }

    fun loadAdPreloadResume() {
        activity?.let { AppOpenManager.getInstance().loadAdPreloadResume(it) }
    }

    fun loadBannerSplash(
        activity: AppCompatActivity?,
        lifecycleOwner: LifecycleOwner,
        frAds: FrameLayout?,
        listId: List<String>,
        key: String,
    ) {
        if (activity == null || frAds == null) return
        // No reference to the banner manager is kept here.
        BannerManager(activity, lifecycleOwner, BannerBuilder(activity, frAds, true).setListIdAdMain(listId), key)
    }

    fun showAdsSplash(activity: AppCompatActivity?, appOpenCallback: AppOpenCallback, interCallback: InterCallback) {
        val splash = adsSplash
        // Without an AdsSplash or an activity, no ad is tried and the interstitial callback's next
        // action runs, so the splash still moves on.
        if (splash == null || activity == null) interCallback.onNextAction()
        else splash.showAdsSplash(activity, appOpenCallback, interCallback)
    }

    fun checkShowSplashWhenFail() {
        adsSplash?.onCheckShowSplashWhenFail()
    }

    companion object {
        private var instance: AsyncSplash? = null

        @JvmStatic
        fun getInstance(): AsyncSplash {
            // Created on the first call and reused after that, so all splash state is shared
            // across calls.
            return instance ?: AsyncSplash().also { instance = it }
        }
    }
}

/*
 * Runs the splash screen: each creation counts and logs the launch, starts a Play Store update
 * check when a network is active, and then starts a countdown timer. initAds reads the bundled ads
 * config, configures the AsyncSplash singleton and hands the flow to handleAsync with two
 * SplashActionInvoker actions. The asyncSplashStarted flag limits that to one run per activity
 * instance. Companion fields hold process-wide state that code outside this class can reach, and
 * onCreate resets two of those flags for each new run.
 */
package com.solletor.compass.maps.digitalcompass.activity

import com.google.android.play.core.appupdate.AppUpdateManager
import config.TurnOffKeys
import state.BackPressState
import app.compass.listeners.AppUpdateStateHandler
import app.compass.listeners.InterstitialCallback
import app.compass.listeners.SplashActionInvoker
import app.compass.listeners.SplashAppOpenCallback
import app.compass.listeners.SplashCountdownTimer
import app.compass.listeners.SplashUpdateCallback
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import utils.ActivityUtils
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.NetworkUtil
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.splash_ads.AsyncSplash
import com.welvora.library.update_app.UpdateApplicationManager
import com.solletor.compass.maps.digitalcompass.R
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.material.progressindicator.LinearProgressIndicator
import java.io.IOException
import kotlin.jvm.internal.Ref

class SplashActivity : BaseActivity() {
    /**
     * Guards initAds so AsyncSplash is configured and started at most once per activity instance,
     * however often initAds is called.
     */
    var asyncSplashStarted = false

    @JvmField
    val tag2 = "SplashActivity"
    lateinit var progressIndicator: LinearProgressIndicator
    lateinit var loadingText: TextView
    /**
     * One-based launch count, read from and written back to the "countOpenSplash" config value.
     */
    var openCount = 1L

    // Back is disabled while the splash screen is shown
    override fun onBackPressed() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.setupEdgeToEdge(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Resets the shared back-press counter each time a splash screen is created.
        BackPressState.pressCount = 1
        progressIndicator = findViewById(R.id.progress_indicator)
        loadingText = findViewById(R.id.loading_text)
        AsyncSplash.getInstance().setTimeSplashCheck()
        // Companion values outlive activity instances within a process, so these flags are cleared
        // here to give each splash run a fresh start.
        splashOpenLogged = false
        splashFlowDone = false
        EventTrackingHelper.logEvent(this, "splash_open")
        // A stored value of 3 gives openCount 4 and logs "splash_open_4". From the eleventh launch
        // on, only "splash_open" is logged, but the counter still grows and is saved.
        openCount = RemoteConfigHelper.getInstance().get_config_long(this, "countOpenSplash") + 1
        if (openCount <= 10) {
            Log.d(tag2, "logEvent: " + openCount)
            EventTrackingHelper.logEvent(this, "splash_open_$openCount")
        }
        // Committing the new count lets the next launch read it; TutorialActivity reads the same
        // key without incrementing it.
        RemoteConfigHelper.getInstance().set_config_long_commit(this, "countOpenSplash", openCount)
        RemoteConfigHelper.getInstance().set_config_commit(this, "isLogEventLanguageFO", false)
        UpdateApplicationManager.getInstance().init(this, SplashUpdateCallback(this))
        // Without a network, no check runs and the companion update fields keep whatever values
        // they already had.
        if (NetworkUtil.isNetworkActive(this)) {
            UpdateApplicationManager.getInstance().setUseFlexibleUpdate()
            appUpdateManager = UpdateApplicationManager.getInstance().checkVersionPlayStore(
                this,
                true,
                false,
                this.getString(com.welvora.library.R.string.msg_update_app),
                this.getString(com.welvora.library.R.string.dialog_title_update_app_for_you),
                this.getString(com.welvora.library.R.string.install_now),
                this.getString(com.welvora.library.R.string.new_update),
            )
            updateListener = AppUpdateStateHandler(this)
            Log.d(tag2, "appUpdateManager register. $appUpdateManager" + "_" + updateListener)
            // The listener is registered only when both values are non-null.
            if (updateListener != null && appUpdateManager != null) {
                appUpdateManager!!.registerListener(updateListener!!)
            }
        }
        // The timer gets a new mutable int holder starting at 0, along with this activity.
        SplashCountdownTimer(Ref.IntRef(), this).start()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so AsyncSplash gets another chance to show a
        // splash that failed.
        AsyncSplash.getInstance().checkShowSplashWhenFail()
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)
    }

    /**
     * Both callbacks are built once per activity and passed to AsyncSplash in initAds.
     */
    val splashAdListener: SplashAppOpenCallback = SplashAppOpenCallback(this)
    @JvmField
    val asyncCallback: InterstitialCallback = InterstitialCallback(this, 1)
    fun initAds() {
        if (!asyncSplashStarted) {
            // Falls back to an empty list when the bundled ads config can't be read
            var adsDataJson = "[]"
            try {
                assets.open("ads_data.json").bufferedReader().use { reader ->
                    adsDataJson = reader.readText()
                }
            } catch (e: IOException) {
                // The failure is only printed, and init then receives the "[]" default.
                e.printStackTrace()
            }

            // init must come first; the setters below adjust the configured instance before
            // handleAsync starts the flow.
            AsyncSplash.getInstance().init(
                this,
                splashAdListener,
                asyncCallback,
                this.getString(R.string.app_id),
                "http://203.0.113.10",
                this.getString(R.string.app_version),
                adsDataJson
            )
            AsyncSplash.getInstance().setDebug(false)
            AsyncSplash.getInstance().setAsyncSplashAds()
            AsyncSplash.getInstance().setListTurnOffRemoteKeys(TurnOffKeys.keys.toList())
            AsyncSplash.getInstance().setInitResumeAdsNormal()
            AsyncSplash.getInstance().setKeyAdsOpenResume("appopen_resume")
            AsyncSplash.getInstance().setInitWelcomeBackBelowResumeAds(WelcomeBackActivity::class.java)
            AsyncSplash.getInstance().setUseAdPreloading(true)
            // lifecycleScope ties the async work to this activity's lifecycle. The two invokers
            // differ only in their int code.
            AsyncSplash.getInstance().handleAsync(
                this,
                this,
                lifecycleScope,
                SplashActionInvoker(this, 0),
                SplashActionInvoker(this, 1)
            )
            // Set only after handleAsync returns, so if any earlier call throws, the flag stays
            // false.
            asyncSplashStarted = true
        }
    }

    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmField
        var splashOpenLogged = false
        @JvmField
        var splashFlowDone = false
        @JvmField
        var appUpdateManager: AppUpdateManager? = null
        @JvmField
        var updateListener: AppUpdateStateHandler? = null
        @JvmField
        var nativeAdShown = false
    }
}

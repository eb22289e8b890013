/*
 * Defines a base activity that keeps screens in immersive full-screen mode, attaches the shared
 * update listener only while a screen is resumed, and wraps ad loading. onCreate and every
 * regained window focus apply the same set of system UI flags. onPause removes the listener held
 * on SplashActivity from the update manager's registry, and onResume registers it again and
 * requests update info. Each ad helper fills a builder with ad unit IDs looked up by name, then
 * hands it to a manager that reloads on resume.
 */
package com.solletor.compass.maps.digitalcompass.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.solletor.compass.maps.digitalcompass.R

import app.compass.listeners.ImmersiveUiListener
import app.compass.listeners.InterstitialCallback
import app.sequences.TaskResultHolder
import app.ui.LocationSettingsCallback
import update.AppUpdateManagerImpl

import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.banner_ads.BannerBuilder
import com.welvora.library.ads.banner_ads.BannerManager
import com.welvora.library.ads.collapse_banner_ads.CollapseBannerBuilder
import com.welvora.library.ads.collapse_banner_ads.CollapseBannerManager
import com.welvora.library.ads.inter_ads.InterManager
import com.welvora.library.ads.native_ads.NativeBuilder
import com.welvora.library.ads.native_ads.NativeManager


/**
 * Shared base for screens: keeps the window in immersive full-screen mode, keeps the update
 * listener from SplashActivity registered while a screen is in the foreground, and offers ad
 * loading helpers.
 */
open class BaseActivity : AppCompatActivity() {
    /**
     * Each loadNativeAd call replaces this with a new manager, so it refers only to the most
     * recent native slot.
     */
    var nativeManager: NativeManager? = null
    /**
     * Stays 0 until onCreate runs; onWindowFocusChanged compares it against KITKAT.
     */
    var sdkVersion = 0
    val tag: String = "BaseActivity"

    /**
     * Always uses the "inter_all" ad name; the callback receives nextAction so the caller's next
     * step continues through it.
     */
    fun showInterstitial(key: String?, nextAction: Function0<*>?) {
        InterManager.loadAndShowInterAdsPreload(this, "inter_all", key,
            InterstitialCallback(nextAction, 0))
    }

    fun loadBanner(frAds: FrameLayout) {
        val builder = BannerBuilder(this, frAds, true)
        builder.setListIdAdMain(AdmobApi.getInstance().getListIDByName("banner_all"))
        // The manager is not kept; reloading on resume is its only follow-up configuration.
        BannerManager(this, this, builder, "banner_all").setAlwaysReloadOnResume(true)
    }

    fun loadCollapseBanner() {
        // Screens whose layout has no fr_ads_banner view get no collapsible banner and no error.
        val fr_banner = this.findViewById<FrameLayout>(R.id.fr_ads_banner)
        if (fr_banner != null) {
            val builder = CollapseBannerBuilder()
            builder.setListId(AdmobApi.getInstance().getListIDByName("collapse_banner"))
            val collapseBannerManager =
                CollapseBannerManager(this, fr_banner, this, builder, "collapse_banner")
            val timeReloadCollapseBanner =
                RemoteConfigHelper.getInstance().get_config_long(this, "interval_reload_collapse")
            // The remote value is multiplied by 1000 before reaching the setter; a config value of
            // 30 becomes 30000.
            collapseBannerManager.setIntervalReloadBanner(((1000 * timeReloadCollapseBanner)).toLong())
            collapseBannerManager.setAlwaysReloadOnResume(true)
        }
    }

    fun loadNativeAd(
        frAds: FrameLayout,
        id_adMain: String?,
        id_adSecond: String?,
        layout_main: Int,
        layout_second: Int,
    ) {
        val builder = NativeBuilder(this, frAds, layout_second, layout_main, layout_main, true)
        builder.setListIdAdMain(AdmobApi.getInstance().getListIDByName(id_adMain))
        builder.setListIdAdSecondary(AdmobApi.getInstance().getListIDByName(id_adSecond))
        // The same name strings used for the ID lookups are also passed to the manager.
        nativeManager = NativeManager(this, this, builder, id_adMain, id_adSecond)
        // Uses the same multiply-by-1000 conversion as the collapsible banner interval.
        nativeManager!!.setIntervalReloadNative(1000 * RemoteConfigHelper.getInstance()
            .get_config_long(this, RemoteConfigHelper.interval_reload_native))
        if (nativeManager != null) nativeManager!!.setAlwaysReloadOnResume(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sdkVersion = Build.VERSION.SDK_INT
        // Hides the status and navigation bars while laying content out behind them; the sticky
        // flag lets the bars reappear only temporarily after a swipe.
        getWindow().getDecorView()
            .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        val decorView = getWindow().getDecorView()
        // The listener is given the decor view so it can respond to system UI visibility changes
        // on that view.
        decorView.setOnSystemUiVisibilityChangeListener(ImmersiveUiListener(decorView))
    }

    override fun onPause() {
        super.onPause()
        val listener = SplashActivity.updateListener
        if (listener != null) {
            val manager = SplashActivity.appUpdateManager
            if (manager != null) {
                // This cast throws ClassCastException if the stored manager is any other
                // implementation.
                val updateManager = manager as AppUpdateManagerImpl
                // Unregister the update listener while holding both the manager and registry locks
                synchronized(updateManager) {
                    val registry = updateManager.listenerRegistry
                    synchronized(registry) {
                        registry.logger.log("unregisterListener")
                        registry.listeners.remove(listener)
                        // Runs after the removal while both locks are still held.
                        registry.updateListenerRegistration()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag, "appUpdateManager. " + SplashActivity.appUpdateManager + "_" + SplashActivity.updateListener)
        val listener = SplashActivity.updateListener
        // Registered again on every resume because onPause of any screen removes the shared
        // listener.
        if (listener != null) {
            val manager = SplashActivity.appUpdateManager
            if (manager != null) {
                // Registration goes through the manager's public method, not the registry directly
                // as in onPause.
                manager.registerListener(listener)
            }
        }
        if (SplashActivity.appUpdateManager != null) {
            val appUpdateInfoTask = SplashActivity.appUpdateManager!!.appUpdateInfo
            // appUpdateInfo may be null, so the success listener is attached only when a
            // task exists.
            appUpdateInfoTask?.addOnSuccessListener(
                LocationSettingsCallback(TaskResultHolder(10), 7))
        }
        // App-resume behaviour is turned on only when the "resume_wb" check passes and this screen
        // is neither SplashActivity nor WelcomeBackActivity.
        if (Admob.getInstance().checkCondition(this, "resume_wb") && !(this is SplashActivity) && !(this is WelcomeBackActivity)) {
            AppOpenManager.getInstance().enableAppResumeWithActivity(this.javaClass)
        }
    }

    /**
     * Final, so subclasses cannot replace the immersive re-application.
     */
    public final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Losing focus does nothing; only regaining it re-applies the flags set in onCreate.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT && hasFocus) {
            getWindow().getDecorView()
                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }
}

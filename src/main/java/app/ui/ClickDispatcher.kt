/*
 * Handles every click through one View.OnClickListener, choosing the behaviour from the integer
 * kind and the target object given at construction. onClick switches on kind and casts target to
 * the type that kind expects, so a wrong pairing fails with a ClassCastException on the first
 * click. Kinds 1 to 13 and 24 to 28 pass the click straight to a static helper on the target's
 * class. The other kinds run their own steps: dismissing a tooltip, refreshing a map's location,
 * leaving screens through optional interstitials, paging a tutorial, or confirming a permission
 * dialog. Any kind outside 0 to 28 falls through to the button branch.
 */
package app.ui

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.compass.listeners.InterstitialCallbackWithActions
import app.compass.listeners.NavigateHomeAction
import bridge.AnalyticsLogger
import dialogs.LocationSettingsDialog
import app.holders.PairHolder
import app.cache.TypedDispatcher
import app.sequences.AdRequestAction
import safety.SafeCall
import app.sequences.SequenceAction
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.welvora.library.ads.inter_ads.InterManager
import com.welvora.library.ads.native_ads.NativeAfterInterManager
import com.welvora.library.update_app.UpdateApplicationManager
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.solletor.compass.maps.digitalcompass.MapsActivity
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2
import com.solletor.compass.maps.digitalcompass.activity.PolicyActivity
import com.solletor.compass.maps.digitalcompass.activity.SleepDirectionActivity
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity
import com.solletor.compass.maps.digitalcompass.activity.WelcomeBackActivity
import com.facebook.FacebookButtonBase
import com.facebook.N_2
import com.google.ads.noninterruptive.pictureinpicturead.PictureInPictureAd
import com.google.android.gms.location.LocationServices
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView
import com.vungle.ads.internal.ui.view.n_2

/**
 * Whoever creates the listener must choose target and kind together, because each branch casts
 * target to one fixed type.
 */
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {
    /**
     * Runs once per click; v may be null, and it is passed unchanged to the delegated helpers.
     */
    override fun onClick(v: View?) {
        when (this.kind) {
            0 -> {
                val bubble = this.target as TooltipBubble
                // The dismissal is skipped when SafeCall.isCrashing reports true for the
                // TooltipBubble class. Any throwable from dismiss goes to SafeCall.handleThrowable
                // instead of reaching the view system.
                if (!SafeCall.isCrashing(TooltipBubble::class.java)) {
                    try {
                        bubble.dismiss()
                    } catch (e: Throwable) {
                        SafeCall.handleThrowable(TooltipBubble::class.java, e)
                    }
                }
            }
            // Each of these kinds calls a static a(target, v) on the component's class and reads
            // no state of its own.
            1 -> ComponentButton.a(this.target as ComponentButton, v)
            2 -> ComponentFrameLayout.a(this.target as ComponentFrameLayout, v)
            3 -> ComponentGridView.a(this.target as ComponentGridView, v)
            4 -> ComponentHorizontalScrollView.a(this.target as ComponentHorizontalScrollView, v)
            5 -> ComponentImageView.a(this.target as ComponentImageView, v)
            6 -> ComponentInduceClickView.a(this.target as ComponentInduceClickView, v)
            7 -> ComponentLinearLayout.a(this.target as ComponentLinearLayout, v)
            8 -> ComponentListView.a(this.target as ComponentListView, v)
            9 -> ComponentRelativeLayout.a(this.target as ComponentRelativeLayout, v)
            10 -> ComponentScrollView.a(this.target as ComponentScrollView, v)
            11 -> ComponentTextView.a(this.target as ComponentTextView, v)
            12 -> ComponentWebView.a(this.target as ComponentWebView, v)
            13 -> UpdateApplicationManager.onInstallClick(this.target as UpdateApplicationManager, v)
            14 -> {
                val activity = target as MapsActivity
                // The map is cleared before the location request starts, so old drawings are gone
                // whether or not the lookup succeeds.
                activity.googleMap.clear()
                val client = LocationServices.getFusedLocationProviderClient(activity)
                // Each click stores a new client on the activity, replacing the one from the
                // previous click.
                activity.fusedLocationClient = client
                // The last known location arrives asynchronously. TypedDispatcher with kind 5
                // receives the completion, and the activity overload ties the listener to that
                // activity.
                client.lastLocation
                    .addOnCompleteListener(activity, TypedDispatcher(activity, 5))
            }
            15 -> {
                val activity = target as CompassActivity
                val remoteConfig = activity.getSharedPreferences("remote_config", android.content.Context.MODE_PRIVATE)
                // Reads the flag from the "remote_config" preferences file. A missing key defaults
                // to true, so the interstitial is requested unless false has been stored.
                val shouldShowInterstitial = remoteConfig.getBoolean("inter_back", true)
                if (shouldShowInterstitial) {
                    // In this branch, moving on to the home screen is left to NavigateHomeAction
                    // with index 0, which is handed to showInterstitial.
                    activity.showInterstitial("inter_back", NavigateHomeAction(activity, 0))
                } else {
                    // Skip the interstitial and go straight to the home screen
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)
                    // finish removes this screen, so pressing back on the home screen does not
                    // return here.
                    activity.finish()
                }
                // Logged on both branches, after navigation has been started.
                AnalyticsLogger.logEvent(activity, "compass_exit_click")
            }
            16 -> {
                val activity = target as FengshuiCompassActivity
                val remoteConfig = activity.getSharedPreferences("remote_config", android.content.Context.MODE_PRIVATE)
                val shouldShowInterstitial = remoteConfig.getBoolean("inter_back", true)
                if (shouldShowInterstitial) {
                    // Follows the same steps as kind 15 but passes action index 1 and logs no
                    // analytics event.
                    activity.showInterstitial("inter_back", NavigateHomeAction(activity, 1))
                } else {
                    // Skip the interstitial and go straight to the home screen
                    val intent = Intent(activity, HomeActivity::class.java)
                    activity.startActivity(intent)
                    activity.finish()
                }
            }
            17 -> {
                (this.target as LanguageActivity).onBackPressed()
            }
            18 -> {
                val activity = target as LocationInfoActivity2
                activity.onBackPressed()
                // Logged after onBackPressed, which may already have started finishing the
                // activity.
                AnalyticsLogger.logEvent(activity, "compass_with_map_exit_click")
            }
            19 -> {
                (this.target as PolicyActivity).onBackPressed()
            }
            20 -> {
                val activity = target as SleepDirectionActivity
                // Unlike kinds 15 and 16, there is no remote_config check, so the interstitial
                // path is requested on every click.
                activity.showInterstitial("inter_back", NavigateHomeAction(activity, 3))
            }
            21 -> {
                val activity = target as TutorialActivity
                // binding.fifth must be a ViewPager2; only its current page index is read.
                val currentItem = (activity.binding.fifth as ViewPager2).currentItem
                // Only a tap on the last page, index size - 1, ends the tutorial. For example,
                // with 3 items, taps on pages 0 and 1 move forward and a tap on page 2 requests
                // the intro interstitial.
                if (currentItem == activity.tutorialItems.size - 1) {
                    // Uses "inter_intro" for both key arguments. The callback takes
                    // AdRequestAction 7 in its first slot and SequenceAction 2 in its fifth, with
                    // the three slots between them left null.
                    InterManager.showInterAdPreload(
                        activity,
                        "inter_intro",
                        "inter_intro",
                        InterstitialCallbackWithActions(
                            AdRequestAction(activity, 7),
                            null,
                            null,
                            null,
                            SequenceAction(2)
                        ),
                        true
                    )
                } else {
                    val pager = activity.binding.fifth as ViewPager2
                    // Moves forward one page; this never passes the end, because the last page
                    // takes the other branch.
                    pager.currentItem = pager.currentItem + 1
                }
            }
            22 -> {
                (this.target as WelcomeBackActivity).finish()
            }
            23 -> {
                val dialog = target as LocationSettingsDialog
                // The holder must be a PairHolder: first is the HomeActivity used for logging, and
                // second is an optional view.
                val holder = dialog.holder as PairHolder
                AnalyticsLogger.logEvent(holder.first as HomeActivity, "home_permission_got_it")
                val button = holder.second as View?
                if (button != null) {
                    // Replays a click on the stored view so that its own listener runs; with no
                    // view, the dialog is only dismissed.
                    button.performClick()
                }
                dialog.dismiss()
            }
            // Like kinds 1 to 13, these kinds hand the target and the clicked view to a static
            // helper on the target's class.
            24 -> PictureInPictureAd.b(this.target as PictureInPictureAd, v)
            25 -> n_2.a(this.target as n_2, v)
            26 -> IconRoundCornerProgressBar.f(this.target as IconRoundCornerProgressBar, v)
            27 -> NativeAfterInterManager.onCloseClick(this.target as NativeAfterInterManager.OnCloseNativeListener, v)
            28 -> MaxNativeAdView.b(this.target as MaxNativeAd, v)
            else -> {
                // Every kind not matched above ends up here, so target is cast to
                // FacebookButtonBase for any unexpected kind value.
                val base = this.target as FacebookButtonBase
                // The outer guard and catch are keyed on the FacebookButtonBase class, so a
                // failure anywhere in this branch is reported and never reaches the view system.
                if (!SafeCall.isCrashing(FacebookButtonBase::class.java)) {
                    try {
                        val context = base.context
                        // log the button tap before handing the click on
                        if (!SafeCall.isCrashing(base)) {
                            try {
                                val logger = com.facebook.appevents.l_2(context, null)
                                val eventName = base.b_4
                                if (N_2.c()) {
                                    logger.g(null, eventName)
                                }
                            } catch (e: Throwable) {
                                SafeCall.handleThrowable(base, e)
                            }
                        }
                        // When field d is set it takes priority and c is never called, so at most
                        // one of the two listeners receives the click.
                        val internalListener = base.d
                        if (internalListener != null) {
                            internalListener.onClick(v)
                        } else {
                            val externalListener = base.c
                            if (externalListener != null) {
                                externalListener.onClick(v)
                            }
                        }
                    } catch (e: Throwable) {
                        SafeCall.handleThrowable(FacebookButtonBase::class.java, e)
                    }
                }
            }
        }
    }
}

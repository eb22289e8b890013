/*
 * Handles taps on the home screen, with one listener per control and the constructor index
 * choosing the action. Most actions run a step on the HomeActivity passed in, such as an
 * interstitial followed by a HomeNavigationAction, a dialog, a new activity or the share chooser,
 * and then log an analytics event. Indices 8 and above open the activity's permission bottom sheet
 * and block repeat taps on that view for one second.
 */
package app.compass.listeners

import android.content.Context
import android.content.Intent
import android.view.View
import bridge.AdapterBridge
import bridge.AnalyticsLogger
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.solletor.compass.maps.digitalcompass.R
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity
import dialogs.FeedbackDialog

class HomeClickListener(
    val activity: HomeActivity,
    val index: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            // Reads the remote_config preferences, where a missing key counts as true. The
            // interstitial path is therefore the default, and direct navigation runs only when the
            // flag is stored as false. The event is logged on both paths.
            0 -> {
                val mPrefs =
                    activity.getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                if (mPrefs.getBoolean("inter_compass_with_map", true))
                    activity.showInterstitial(
                        "inter_compass_with_map",
                        HomeNavigationAction(activity, 3)
                    )
                else {
                    activity.checkLocationAndNavigate()
                }
                AnalyticsLogger.logEvent(
                    activity,
                    "home_compass_with_map_click"
                )
            }

            1 -> {
                val bridge = AdapterBridge(activity)
                val dialog = FeedbackDialog(activity, R.style.BottomSheetDialogTheme)
                // The dialog gets its owner and bridge and becomes the activity's permissionHelper
                // before show(), so all three links exist before the dialog is on screen.
                dialog.owner = activity
                dialog.bridge = bridge
                activity.permissionHelper = dialog
                dialog.show()

                AnalyticsLogger.logEvent(activity, "home_feedback_click")
            }

            2 -> {
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtra(
                    "startActivityLang",
                    "Home"
                )
                activity.startActivity(intent)
                AnalyticsLogger.logEvent(
                    activity,
                    "home_language_click"
                )
            }

            3 -> {
                activity.shouldShowRating = false
                activity.showRatingDialog()
                AnalyticsLogger.logEvent(activity, "home_rate_us_click")
            }

            4 -> {
                // This is called before the chooser starts, so it takes effect before HomeActivity
                // goes to the background.
                AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity::class.java)
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.app_name)
                )
                // The text is the app name followed by a store link built from this package name,
                // so the shared link follows whichever package the app is installed as.
                shareIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    activity.getString(R.string.app_name)
                            + " https://play.google.com/store/apps/details?id="
                            + activity.packageName
                )
                activity.startActivity(
                    Intent.createChooser(
                        shareIntent, activity.getString(
                            R.string.dialogTitle
                        )
                    )
                )
                AnalyticsLogger.logEvent(
                    activity,
                    "home_share_app_click"
                )
            }

            5 -> {
                val mPrefs =
                    activity.getSharedPreferences("remote_config", Context.MODE_PRIVATE)
                // Follows the same flag pattern as index 0 with a different key: an absent key
                // means the interstitial is shown, and openCompassOrSupport runs directly only
                // when the flag is false.
                if (mPrefs.getBoolean("inter_compass", true))
                    activity.showInterstitial(
                        "inter_compass",
                        HomeNavigationAction(activity, 0)
                    )
                else {
                    activity.openCompassOrSupport()
                }
                AnalyticsLogger.logEvent(
                    activity,
                    "home_compass_click"
                )
            }

            6 -> {
                // Indices 6 and 7 have no remote flag, so the interstitial call is made on every
                // tap. The navigation action is chosen by the number given to
                // HomeNavigationAction.
                activity.showInterstitial(
                    "inter_fengshui_compass",
                    HomeNavigationAction(activity, 1)
                )
                AnalyticsLogger.logEvent(
                    activity,
                    "home_fengshui_compass_click"
                )
            }

            7 -> {
                activity.showInterstitial(
                    "inter_sleep_direction",
                    HomeNavigationAction(activity, 2)
                )
                AnalyticsLogger.logEvent(
                    activity,
                    "home_sleep_direction_click"
                )
            }

            8 -> {
                AnalyticsLogger.logEvent(
                    activity,
                    "home_permission_click"
                )
                // The view must not be null here or in any branch below. Disabling it and
                // re-enabling it through postDelayed after 1000 ms ignores repeat taps for one
                // second, and the isVisible check stops a second show of a sheet that is already
                // up.
                view!!.isEnabled = false
                if (!activity.permissionConfig.isVisible) {
                    activity.permissionConfig.show(
                        activity.supportFragmentManager,
                        "activateBottomSheetDialog"
                    )
                }
                view.postDelayed({ view.isEnabled = true }, 1000)
            }

            9 -> {
                view!!.isEnabled = false
                if (!activity.permissionConfig.isVisible) {
                    // Unlike index 8, these branches log nothing and pass the tapped view's id to
                    // showForView. Indices 9, 10, 11 and any other value run the same code.
                    activity.permissionConfig.showForView(
                        activity.supportFragmentManager,
                        view.id
                    )
                }
                view.postDelayed({ view.isEnabled = true }, 1000)
            }

            10 -> {
                view!!.isEnabled = false
                if (!activity.permissionConfig.isVisible) {
                    activity.permissionConfig.showForView(
                        activity.supportFragmentManager,
                        view.id
                    )
                }
                view.postDelayed(
                    { view.isEnabled = true }, 1000
                )
            }

            11 -> {
                view!!.isEnabled = false
                if (!activity.permissionConfig.isVisible) {
                    activity.permissionConfig.showForView(
                        activity.supportFragmentManager,
                        view.id
                    )
                }
                view.postDelayed({ view.isEnabled = true }, 1000)
            }

            else -> {
                view!!.isEnabled = false
                if (!activity.permissionConfig.isVisible) {
                    activity.permissionConfig.showForView(
                        activity.supportFragmentManager,
                        view.id
                    )
                }
                view.postDelayed({ view.isEnabled = true }, 1000)
            }
        }
    }
}

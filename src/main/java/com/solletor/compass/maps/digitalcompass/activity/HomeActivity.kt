/*
 * Runs the app's home screen. onCreate inflates the layout, counts opens in two preference files,
 * logs analytics, finds every view, wires the toggle and card clicks, and then shows the panel
 * that the process-wide isHomeScreen flag selects. onResume binds the cards to one set of listener
 * codes. When location access is present, setupClickListeners then replaces them with another set
 * and hides the banner. onResume also records whether a magnetic sensor exists, and
 * checkLocationAndNavigate and openCompassOrSupport read that to choose between a feature screen
 * and SupportActivity. A back press may first open a rating dialog chosen by the stored open
 * count, then goes through a two-press exit kept in BackPressState.pressCount, which onStop resets
 * to 1.
 */
package com.solletor.compass.maps.digitalcompass.activity

import app.ui.LocationSettingsCallback
import androidx.appcompat.app.AlertDialog
import app.cache.TypedDispatcher
import dialogs.LocationSettingsDialog
import app.compass.listeners.OpenAppSettingsListener
import app.compass.listeners.HomeToggleListener
import app.compass.listeners.HomeClickListener
import app.compass.listeners.HomeDialogShowListener
import app.compass.listeners.RateDialogClickListener
import app.compass.listeners.RatingClickListener
import app.notification.NotificationHolder
import permission.PermissionBottomSheet
import dialogs.FeedbackDialog
import state.BackPressState
import bridge.AnalyticsLogger
import utils.ActivityUtils
import androidx.core.content.PermissionChecker

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.RemoteConfigHelper
import com.solletor.compass.maps.digitalcompass.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

class HomeActivity : BaseActivity() {

    companion object {
        /**
         * onCreate reads this flag to decide whether to show the home or the settings panel.
         * Because it lives in the companion object, its value outlives any single instance of the
         * activity. It starts as true, which means the home panel.
         */
        @JvmField
        var isHomeScreen: Boolean = true

        /**
         * Uppercases the first letter at the start and the first letter after any whitespace, and
         * leaves every other character as it is; null or empty input is returned unchanged. A
         * non-letter does not clear the flag, so the next letter is still capitalized: "hi  3rd
         * st" becomes "Hi  3Rd St".
         */
        @JvmStatic
        fun capitalizeWords(text: String?): String? {
            if (TextUtils.isEmpty(text)) return text
            val chars = text!!.toCharArray()
            var result = ""
            var capitalizeNext = true
            for (c in chars) {
                if (capitalizeNext && Character.isLetter(c)) {
                    result += Character.toUpperCase(c)
                    capitalizeNext = false
                    // Skips the append below, so the letter is added only once, in uppercase.
                    continue
                }
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                result += c
            }
            return result
        }
    }

    // State
    var hasNoCompassSensor = false
    /**
     * onBackPressed sets this to true just before calling showRatingDialog, and nothing in this
     * class sets it back to false.
     */
    @JvmField
    var shouldShowRating = false
    /**
     * Handle to the "MY_PRE" file, assigned near the end of onCreate. It is separate from the
     * "data" file, which holds the open counter and the rated flag.
     */
    var prefs: SharedPreferences? = null
    var permissionHelper: FeedbackDialog? = null
    var locationClient: FusedLocationProviderClient? = null
    var locationDialog: LocationSettingsDialog? = null

    // Views
    var menuImage: ImageView? = null
    var settingsIcon: ImageView? = null
    var compassIcon: ImageView? = null
    var headerText: TextView? = null
    var bannerContainer: ConstraintLayout? = null
    var sensorCard: ConstraintLayout? = null
    var levelCard: ConstraintLayout? = null
    var mapCard: ConstraintLayout? = null
    var ratingCard: ConstraintLayout? = null
    var settingsCard: ConstraintLayout? = null
    var toolsCard: ConstraintLayout? = null
    var shareCard: ConstraintLayout? = null
    var compassLayout: LinearLayout? = null
    var settingsLayout: LinearLayout? = null
    var titleText: TextView? = null
    var homeContainer: LinearLayout? = null
    var settingsContainer: LinearLayout? = null

    val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * The storage pair plus the location pair; these are the same four permissions that
     * hasAllPermissions checks below API 33.
     */
    val allPermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val permissionConfig: PermissionBottomSheet

    /**
     * Runs at construction, so permissionConfig exists before onCreate. Its listener is a
     * TypedDispatcher bound to this activity and its state starts at -1.
     * onRequestPermissionsResult and onRestart both call check() on it.
     */
    init {
        val dispatcher = TypedDispatcher(this, 8)
        val config = PermissionBottomSheet()
        config.listener = dispatcher
        config.state = -1
        permissionConfig = config
    }

    /**
     * Returns true only below API 33 (TIRAMISU), and only when all four location and storage
     * permissions are granted. On API 33 and up it always returns false, so onResume and onRestart
     * add their own fine-plus-coarse location test for those versions.
     */
    fun hasAllPermissions(): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val hasLocation = PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                    PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            val hasStorage = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                    PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            return hasLocation && hasStorage
        }
        return false
    }

    /**
     * Without a magnetic sensor this opens SupportActivity. With one, if both location permissions
     * are held, it shows locationDialog when GPS and network are both off, or otherwise requests
     * the last known location with a NotificationHolder completion listener. A second provider
     * check, which does not depend on permissions, then starts LocationInfoActivity2 with
     * showScreen=2 whenever at least one provider is on. Example: permissions granted and only the
     * network provider on gives both the location request and the new screen. locationDialog and
     * locationClient must already be set by onCreate.
     */
    fun checkLocationAndNavigate() {
        val compassSupported = !hasNoCompassSensor
        if (compassSupported) {
            val lm = getSystemService(LOCATION_SERVICE) as LocationManager
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            ) {
                if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                    !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                ) {
                    locationDialog!!.show()
                } else {
                    locationClient!!.lastLocation.addOnCompleteListener(NotificationHolder(this, 10))
                }
            }

            // Check if location services are enabled
            val lm1 = getSystemService(LOCATION_SERVICE) as LocationManager

            if (lm1.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm1.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ) {
                val intent = Intent(this, LocationInfoActivity2::class.java)
                intent.putExtra("showScreen", 2)
                startActivity(intent)
            }
        } else {
            val i = Intent(this, SupportActivity::class.java)
            startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and setContentView, so the locale step happens before any
        // view is inflated.
        ActivityUtils.applyLocale(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)

        val bannerFrame: FrameLayout = findViewById(R.id.bannerLoadAds)
        loadBanner(bannerFrame)

        // The "counts" value in "data" goes up by one on every onCreate and is saved with
        // commit(), which writes synchronously. onBackPressed reads the same key to decide whether
        // to offer the rating dialog. Example: the first creation stores 1 and the second stores
        // 2.
        val sharedPreferences = getSharedPreferences("data", MODE_PRIVATE)
        val edit = sharedPreferences.edit()
        val countOpen = sharedPreferences.getInt("counts", 0)
        edit.putInt("counts", countOpen + 1)
        edit.commit()
        EventTrackingHelper.logEvent(this, "home_open")
        // This value comes from remote config. At 10 or below an extra numbered event is logged,
        // so 3 logs "home_open_3", while 11 logs nothing extra.
        val count = RemoteConfigHelper.getInstance().get_config_long(this, "countOpenSplash")
        if (count <= 10) {
            EventTrackingHelper.logEvent(this, "home_open_" + count)
        }

        val languageChooseCode = ActivityUtils.getLanguageCode(this)
        Log.d("TAG", "codeLanguageChoose: $languageChooseCode")

        AnalyticsLogger.logEvent(this, "home_view")
        // Initialize
        locationClient = LocationServices.getFusedLocationProviderClient(this)

        // Find views
        headerText = findViewById(R.id.uvstar)
        bannerContainer = findViewById(R.id.bannerAds)
        menuImage = findViewById(R.id.menu_image)
        sensorCard = findViewById(R.id.sensor_card)
        ratingCard = findViewById(R.id.rating_card)
        levelCard = findViewById(R.id.level_card)
        mapCard = findViewById(R.id.map_card)
        toolsCard = findViewById(R.id.tools_card)
        settingsCard = findViewById(R.id.settings_card)
        shareCard = findViewById(R.id.share_card)

        // Created here because both onResume and checkLocationAndNavigate dereference it with !!.
        locationDialog = LocationSettingsDialog(this, LocationSettingsCallback(this, 8))
        settingsIcon = findViewById(R.id.settings_icon)
        compassIcon = findViewById(R.id.compass_icon)
        compassLayout = findViewById(R.id.compass_screen_layout)
        settingsLayout = findViewById(R.id.settings_screen_layout)
        titleText = findViewById(R.id.title_text)
        homeContainer = findViewById(R.id.home_screen_container)
        // Every view used by showHomeLayout and showSettingsLayout must be found before the panel
        // is chosen below, because those methods assert the views are non-null.
        settingsContainer = findViewById(R.id.settings_screen_container)

        // Setup toggles
        settingsIcon!!.setOnClickListener(HomeToggleListener(this, 0))
        compassIcon!!.setOnClickListener(HomeToggleListener(this, 1))

        // Restore last screen state (home or settings)
        if (isHomeScreen) showHomeLayout() else showSettingsLayout()

        // Top nav and cards
        menuImage!!.setOnClickListener(HomeClickListener(this, 1))
        shareCard!!.setOnClickListener(HomeClickListener(this, 2))
        toolsCard!!.setOnClickListener(HomeClickListener(this, 3))
        settingsCard!!.setOnClickListener(HomeClickListener(this, 4))

        // Prefs tracking
        prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE)
        // Two apply() writes to "MY_PRE": a flag recording that home has opened, and a second
        // counter that is written asynchronously, unlike "counts" in "data".
        prefs!!.edit().putBoolean("openHome", true).apply()
        prefs!!.edit().putInt("openHomeCount", prefs!!.getInt("openHomeCount", 0) + 1).apply()
    }

    override fun onResume() {
        super.onResume()
        // On every resume the banner is made visible and the header and four cards get listener
        // codes 8 to 12. If location access is present, setupClickListeners then overwrites the
        // four card listeners and hides the banner again, so this order decides which listeners
        // remain.
        bannerContainer!!.visibility = View.VISIBLE
        headerText!!.setOnClickListener(HomeClickListener(this, 8))
        sensorCard!!.setOnClickListener(HomeClickListener(this, 9))
        levelCard!!.setOnClickListener(HomeClickListener(this, 10))
        mapCard!!.setOnClickListener(HomeClickListener(this, 11))
        ratingCard!!.setOnClickListener(HomeClickListener(this, 12))
        // On API 33 and up only fine and coarse location are required. Below that,
        // hasAllPermissions also requires storage, and it returns false on 33 and up, so only one
        // of the two tests can pass.
        val hasFineNow = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        if (hasFineNow || hasAllPermissions()) {
            setupClickListeners()
        }
        val lm = getSystemService(LOCATION_SERVICE) as LocationManager
        // Closes the location-settings dialog once the user returns with GPS or network turned on.
        if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            locationDialog!!.dismiss()
        }
        // Detect compass sensor presence
        val sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // This check is repeated on each resume. Until the first resume, hasNoCompassSensor stays
        // false, so a compass is assumed to be present.
        val magnetic = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
        hasNoCompassSensor = magnetic == null
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 1111 is handled.
        // Any single denial shows the dialog that leads to app settings. If everything was
        // granted, the config check runs.
        if (grantResults.isNotEmpty() && requestCode == 1111) {
            // Example: results [GRANTED, DENIED] give deniedCount 1 and show the settings dialog;
            // [GRANTED, GRANTED] give 0 and call permissionConfig.check().
            var deniedCount = 0
            for (result in grantResults) if (result == PackageManager.PERMISSION_DENIED) deniedCount++
            if (deniedCount > 0) {
                // The dialog closes on back or on an outside touch. Its positive button gets
                // OpenAppSettingsListener and its show event gets HomeDialogShowListener, and both
                // hold this dialog and this activity.
                val dialog = AlertDialog.Builder(this, R.style.AlertDialogCustom).create()
                dialog.setTitle(getString(R.string.dialog_permission_title))
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setMessage(getString(R.string.dialog_permission_message))
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_settings_button), OpenAppSettingsListener(dialog, this))
                dialog.setOnShowListener(HomeDialogShowListener(dialog, this))
                dialog.show()
            } else {
                permissionConfig.check()
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Uses the same permission test as onResume, with the two parts in the opposite order.
        // When the user returns from another screen with location access (plus storage below API
        // 33), permissionConfig.check() runs again.
        if (hasAllPermissions() || 
            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && 
             PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
             PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            permissionConfig.check()
        }
    }

    /**
     * Called from onResume when location access is present. It rebinds the level, sensor, map and
     * rating cards to codes 0, 5, 6 and 7 and hides the banner container; the header text keeps
     * code 8.
     */
    fun setupClickListeners() {
        bannerContainer!!.visibility = View.GONE
        levelCard!!.setOnClickListener(HomeClickListener(this, 0))
        sensorCard!!.setOnClickListener(HomeClickListener(this, 5))
        mapCard!!.setOnClickListener(HomeClickListener(this, 6))
        ratingCard!!.setOnClickListener(HomeClickListener(this, 7))
    }

    /**
     * Shows the compass panel and the home container, hides the settings ones, swaps which toolbar
     * icon is visible, sets the title, and loads the "native_home" native ad into the home stub.
     * showSettingsLayout sets each of these views the other way round.
     */
    fun showHomeLayout() {
        compassLayout!!.visibility = View.VISIBLE
        settingsLayout!!.visibility = View.GONE
        settingsIcon!!.visibility = View.INVISIBLE
        compassIcon!!.visibility = View.VISIBLE
        titleText!!.text = "Compass Direction"
        homeContainer!!.visibility = View.VISIBLE
        settingsContainer!!.visibility = View.GONE
        loadNativeAd(
            findViewById(R.id.home_ad_stub_container),
            "native_home",
            "native_home",
            R.layout.ads_native_home,
            R.layout.bottom_native_ad_layout
        )
    }

    /**
     * Logs "home_setting_click" on every call, including the call onCreate makes when it restores
     * the settings panel, then shows the settings views and loads the "native_setting" native ad.
     */
    fun showSettingsLayout() {
        AnalyticsLogger.logEvent(this, "home_setting_click")
        compassLayout!!.visibility = View.INVISIBLE
        settingsLayout!!.visibility = View.VISIBLE
        settingsIcon!!.visibility = View.VISIBLE
        compassIcon!!.visibility = View.INVISIBLE
        titleText!!.text = "Settings"
        homeContainer!!.visibility = View.GONE
        settingsContainer!!.visibility = View.VISIBLE
        loadNativeAd(
            findViewById(R.id.settings_ad_stub_container),
            "native_setting",
            "native_setting",
            R.layout.ads_native_setting,
            R.layout.bottom_native_ad_layout2
        )
    }

    override fun onStop() {
        super.onStop()
        // Resets the exit guard, so the first back press after the user returns shows the toast
        // again instead of closing the app.
        BackPressState.pressCount = 1
    }

    /**
     * Uses the same sensor test as checkLocationAndNavigate but skips the location steps:
     * CompassActivity opens when a magnetic sensor exists, and SupportActivity opens otherwise.
     */
    fun openCompassOrSupport() {
        if (!hasNoCompassSensor) {
            startActivity(Intent(this, CompassActivity::class.java))
        } else {
            startActivity(Intent(this, SupportActivity::class.java))
        }
    }

    /**
     * While "rated" in "data" is not true, the stored open count triggers the rating dialog at
     * counts 2, 4, 5, 7 and 10. The default of 1 applies only if onCreate never wrote the key.
     * Example: on the third open the count is 3 and the press goes straight to handleBackPress; on
     * the fifth open every back press shows the dialog.
     */
    override fun onBackPressed() {
        if (!getSharedPreferences("data", MODE_PRIVATE).getBoolean("rated", false)) {
            val counts = getSharedPreferences("data", MODE_PRIVATE).getInt("counts", 1)
            if (counts == 2 || counts == 7 || counts == 10 || counts == 4 || counts == 5) {
                shouldShowRating = true
                showRatingDialog()
            } else {
                handleBackPress()
            }
        } else {
            handleBackPress()
        }
    }

    /**
     * Two-step exit: at 1 it shows a toast and moves the count to 2; at 2 finishAffinity finishes
     * this activity and the activities below it in the task that share its affinity. Any other
     * value does nothing.
     */
    fun handleBackPress() {
        if (BackPressState.pressCount == 1) {
            Toast.makeText(this, getString(R.string.press_back_exit), Toast.LENGTH_SHORT).show()
            BackPressState.pressCount++
        } else if (BackPressState.pressCount == 2) {
            finishAffinity()
        }
    }


    /**
     * Builds a dialog with no title from custom_rate_dialog and sets its width to 80% of the
     * screen, so a 1080-pixel-wide display gives 864. The rating bar starts at 5 stars. "Not now"
     * and "Rate now" each get a listener that holds the dialog, and each showing is logged with
     * position Home_Screen.
     */
    fun showRatingDialog() {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.custom_rate_dialog, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        // Ensure dialog window has transparent background and proper width
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val dialogWidth = (resources.displayMetrics.widthPixels * 0.8).toInt()
        val dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window!!.setLayout(dialogWidth, dialogHeight)

        val notNow = view.findViewById<TextView>(R.id.tv_not_now)
        val rateNow = view.findViewById<TextView>(R.id.tv_rate_now)
        val ratingBar = view.findViewById<RatingBar>(R.id.rating_bar)
        ratingBar.rating = 5f

        notNow.setOnClickListener(
            RateDialogClickListener(
                this,
                dialog,
                0
            )
        )
        rateNow.setOnClickListener(
            RatingClickListener(
                this,
                ratingBar,
                dialog
            )
        )

        dialog.show()
        AnalyticsLogger.logEventWithParam(this, "rate_show", "position", "Home_Screen")
    }
}

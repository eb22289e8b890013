/*
 * Lets the user pick an app language from a fixed list of nine. onCreate reads the
 * "startActivityLang" extra: coming from "splash", it loads native and banner ads through the
 * Admob library and hides the back button; from anywhere else, it loads a plain banner and shows
 * back. It then builds the LanguageItem list, marks the item whose code matches the current
 * language, and enables the done button in onCreate only when such a match exists. The list goes
 * to a CompassAdapter whose selection listener is a MultiAdapter bound to this activity. Back
 * presses return to the screen named by the same extra, and each resume posts a
 * DelayedStartRunnable one second later.
 */
package com.solletor.compass.maps.digitalcompass.activity

import app.ui.ClickDispatcher
import clicks.ClickDispatcher as ActionClickListener
import app.compass.listeners.AdLoadCallback
import adapter.CompassAdapter
import model.LanguageItem
import app.adapter.MultiAdapter
import tasks.DelayedStartRunnable
import bridge.AnalyticsLogger
import utils.ActivityUtils

import com.welvora.library.Utils.RemoteConfigHelper

import com.welvora.library.ads.admob.Admob
import com.welvora.library.ads.admob.AdmobApi
import com.welvora.library.ads.banner_ads.BannerBuilder
import com.welvora.library.ads.banner_ads.BannerManager
import com.solletor.compass.maps.digitalcompass.R
import com.google.android.gms.ads.nativead.NativeAd

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LanguageActivity : BaseActivity() {
    var backButton: ImageView? = null
    var doneButton: ImageView? = null
    lateinit var frmAds: FrameLayout
    lateinit var bannerSetting: FrameLayout
    lateinit var banner: FrameLayout
    /**
     * True between onPause and the next onResume.
     */
    var isPaused = false
    var delayMillis: Long = 0
    var isLanguageChosen = false
    /**
     * Starts at 1, and onCreate overwrites it with the remote "countOpenSplash" value.
     */
    var openCount: Long = 1
    val TAG = "LanguageStartActivity"
    /**
     * Starts as "en"; only the splash branch in onCreate reassigns it.
     */
    var selectedLang: String? = "en"
    var isLoaded: Boolean = false



    var languageItems: ArrayList<LanguageItem>? = null
    var languageList: RecyclerView? = null
    var languageAdapter: CompassAdapter? = null
    var fromScreen: String? = ""
    /**
     * Eight codes. "en" is not among them, so the splash branch in onCreate keeps "en" for
     * selectedLang while it still holds its starting value.
     */
    val supportedLanguages = arrayOf("hi", "pt", "es", "ro", "fr", "de", "nl", "it")
    val interval = 1L


    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.applyLocale(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_language)
        frmAds = findViewById(R.id.lng_ad_stub_container)
        bannerSetting = findViewById(R.id.bannerLoadLanguage)
        banner = findViewById(R.id.bannerLoadAds)
        doneButton = findViewById(R.id.language_done)
        backButton = findViewById(R.id.back_button)
        languageList = findViewById(R.id.language_list)
        AnalyticsLogger.logEvent(this, "language_fo_open")
        openCount = RemoteConfigHelper.getInstance().get_config_long(this, "countOpenSplash")

        fromScreen = getIntent().getStringExtra("startActivityLang")

        // A splash entry loads a large native ad with a shimmer placeholder, puts a banner in
        // bannerSetting through BannerManager, and preloads "native_intro" native ads. Any other
        // entry only loads the regular banner.
        if (fromScreen != null && fromScreen == "splash") {
            loadNativeAd(
                frmAds,
                "native_lang",
                "native_lang_2",
                R.layout.native_language,
                com.welvora.mylibrary.R.layout.ads_shimmer_large
            )
            val builder = BannerBuilder(
                this,
                bannerSetting,
                true
            )
            builder.setListIdAdMain(AdmobApi.getInstance().getListIDByName("banner_setting"))
            BannerManager(
                this,
                this,
                builder,
                "banner_setting"
            )
            Admob.getInstance().loadNativeAds(
                this,
                AdmobApi.getInstance().getListIDByName("native_intro"),
                AdLoadCallback(0),
                "native_intro"
            )
        } else {
            loadBanner(banner)
        }




        // Done starts disabled and half transparent; the loop below enables it only if the current
        // language code appears in the list.
        doneButton!!.isEnabled = false
        doneButton!!.alpha = 0.5f
        languageItems = ArrayList()

        languageItems!!.add(
            LanguageItem(
                "Portuguese",
                "pt",
                R.drawable.portuguese
            )
        )
        languageItems!!.add(
            LanguageItem(
                "Spanish",
                "es",
                R.drawable.spanish
            )
        )
        languageItems!!.add(
            LanguageItem(
                "Romanian",
                "ro",
                R.drawable.romanian
            )
        )
        languageItems!!.add(
            LanguageItem(
                "French",
                "fr",
                R.drawable.francese
            )
        )
        languageItems!!.add(
            LanguageItem(
                "German",
                "de",
                R.drawable.german
            )
        )
        languageItems!!.add(
            LanguageItem(
                "Dutch",
                "nl",
                R.drawable.dutch
            )
        )
        languageItems!!.add(
            LanguageItem(
                "Italian",
                "it",
                R.drawable.italian
            )
        )

        languageItems!!.add(
            LanguageItem(
                "English",
                "en",
                R.drawable.english
            )
        )
        languageItems!!.add(
            LanguageItem(
                "Hindi",
                "hi",
                R.drawable.hindi
            )
        )


        val currentCode: String? = ActivityUtils.getLanguageCode(this)

        // Stops at the first match. With a code that is not in the list, such as "ja", no item is
        // marked and done stays disabled.
        for (languageItem in languageItems!!) {
            if (languageItem.code == currentCode) {
                languageItem.selected = true
                doneButton!!.isEnabled = true
                doneButton!!.alpha = 1.0f
                break
            }
        }

        val layoutManager = LinearLayoutManager(this)
        languageList!!.setLayoutManager(layoutManager)
        val items = languageItems
        val selectListener = MultiAdapter(this as Any, 10)
        val adapter = CompassAdapter(2)
        adapter.context = this
        adapter.items = items
        adapter.listener = selectListener
        languageAdapter = adapter

        if (fromScreen != null && fromScreen == "splash") {
            if (!supportedLanguages.contains(selectedLang)) {
                selectedLang = "en"
            } else {
                selectedLang = ActivityUtils.getLanguageCode(this)
            }
            backButton!!.visibility = View.GONE
            // Both branches pass the base context's language code to the adapter; only the back
            // button's visibility differs between them.
            languageAdapter!!.setSelectedLanguage(ActivityUtils.getLanguageCode(getBaseContext()))
        } else {
            ActivityUtils.getLanguageCode(this)
            backButton!!.visibility = View.VISIBLE
            languageAdapter!!.setSelectedLanguage(ActivityUtils.getLanguageCode(getBaseContext()))
        }
        languageList!!.setAdapter(languageAdapter)

        doneButton!!.setOnClickListener(
            ActionClickListener(
                this, 3
            )
        )

        backButton!!.setOnClickListener(
            ClickDispatcher(
                this, 17
            )
        )
    }


    /**
     * Routes back by entry point: "Home", "SleepDirection" and "FengShui" each start a fresh
     * instance of that activity and finish this one. Any other value, including "splash" or a
     * missing extra, only finishes this activity.
     */
    override fun onBackPressed() {
        if (fromScreen != null) {
            if (fromScreen == "Home") {
                val i = Intent(this, HomeActivity::class.java)
                startActivity(i)
                finish()
            } else if (fromScreen == "SleepDirection") {
                val i = Intent(this, SleepDirectionActivity::class.java)
                startActivity(i)
                finish()
            } else if (fromScreen == "FengShui") {
                val i = Intent(this, FengshuiCompassActivity::class.java)
                startActivity(i)
                finish()
            } else {
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        Log.d(TAG, "onPause: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "onResume: ")
        isPaused = false
        // Posted to the main looper on every resume, so several resumes within one second queue
        // several runs; isPaused is already false when the task is posted.
        Handler(Looper.getMainLooper()).postDelayed(DelayedStartRunnable(this, 7), 1000)
    }

    /**
     * Process-wide ad state on the companion object; nothing in this class reads or writes these
     * fields.
     */
    companion object {
        @JvmField
        var nativeAd: NativeAd? = null
        @JvmField
        var isNativeAdLoaded = false
        @JvmField
        var isAdShown = false
    }
}

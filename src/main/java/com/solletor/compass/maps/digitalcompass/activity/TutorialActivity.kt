/*
 * Builds the onboarding screen. onCreate inflates the layout and throws on the first missing
 * required child, then wraps six views in a TaggedHolder. It logs onboarding events, loads a
 * native ad, and fills tutorialItems with three or four pages depending on an Admob condition.
 * Finally it wires those pages into a ViewPager2 with page transformers, a page-change callback
 * and a click handler. updateDots redraws the page indicator from the item count, so it must run
 * after the list is complete. Each resume posts a DelayedStartRunnable one second later, and the
 * pause and resume callbacks keep isPaused current.
 */
package com.solletor.compass.maps.digitalcompass.activity

import app.holder.TaggedHolder
import app.ui.ClickDispatcher
import app.compass.listeners.PageChangeDispatcher
import app.compass.listeners.ScalePageTransformer
import adapters.TutorialPagerAdapter
import models.TutorialItem
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import utils.ActivityUtils
import com.airbnb.lottie.LottieAnimationView
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.Utils.RemoteConfigHelper
import com.welvora.library.ads.admob.Admob
import com.solletor.compass.maps.digitalcompass.R
import tasks.DelayedStartRunnable

class TutorialActivity : BaseActivity() {
    val tag3 = "TutorialActivity"
    /**
     * The casts below treat first as a TextView, second as a FrameLayout, fourth as a LinearLayout
     * and fifth as a ViewPager2, matching the order of the constructor arguments after root.
     */
    lateinit var binding: TaggedHolder
    lateinit var tutorialAdapterOld: TutorialPagerAdapter
    /**
     * List order is page order, and the list size sets how many dots updateDots draws.
     */
    val tutorialItems = ArrayList<TutorialItem>()
    var firstRun = true
    /**
     * Read from the count SplashActivity saves; it is never incremented here.
     */
    var openCount: Long = 1

    /**
     * Rebuilds every dot from scratch. With 4 items and position 2, the third dot is active and
     * the other three are inactive. A position outside 0 until size leaves every dot inactive, and
     * an empty list leaves the dots layout empty.
     */
    fun updateDots(position: Int) {
        (binding.fourth as LinearLayout).removeAllViews()
        val dotsCount = tutorialItems.size
        val dots = arrayOfNulls<ImageView>(dotsCount)
        for (i in 0 until dotsCount) {
            dots[i] = ImageView(this)
            if (i == position) {
                dots[i]!!.setImageResource(R.drawable.dot_active)
            } else {
                dots[i]!!.setImageResource(R.drawable.dot_inactive)
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The margins are in pixels, giving 16 px between neighbouring dots.
            params.setMargins(8, 0, 8, 0)
            (binding.fourth as LinearLayout).addView(dots[i], params)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityUtils.setupEdgeToEdge(this)
        ActivityUtils.applyLocale(this)
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_tutorial, null, false)

        // Every required child must exist; the first missing one is reported by its resource name
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Only six of these lookups are kept; the rest exist only to fail early when the layout
        // lacks a child.
        val btnNext = ViewBindings.findChildViewById<View>(view, R.id.btn_next) as TextView? ?: missingView(R.id.btn_next)
        if (ViewBindings.findChildViewById<View>(view, R.id.fr_ads) as RelativeLayout? == null) missingView(R.id.fr_ads)
        val frNative = ViewBindings.findChildViewById<View>(view, R.id.fr_native) as FrameLayout? ?: missingView(R.id.fr_native)
        if (ViewBindings.findChildViewById<View>(view, R.id.ic_back) as ImageView? == null) missingView(R.id.ic_back)
        if (ViewBindings.findChildViewById<View>(view, R.id.img_next) as ImageView? == null) missingView(R.id.img_next)
        val layoutBottom = ViewBindings.findChildViewById<View>(view, R.id.layout_bottom) as LinearLayout? ?: missingView(R.id.layout_bottom)
        val layoutDots = ViewBindings.findChildViewById<View>(view, R.id.layout_dots) as LinearLayout? ?: missingView(R.id.layout_dots)
        if (ViewBindings.findChildViewById<View>(view, R.id.ll_next) as LinearLayout? == null) missingView(R.id.ll_next)
        if (ViewBindings.findChildViewById<View>(view, R.id.lottie_hand) as LottieAnimationView? == null) missingView(R.id.lottie_hand)
        if (ViewBindings.findChildViewById<View>(view, R.id.recycler_view) as RecyclerView? == null) missingView(R.id.recycler_view)
        if (ViewBindings.findChildViewById<View>(view, R.id.swipe_lottie) as LottieAnimationView? == null) missingView(R.id.swipe_lottie)
        if (ViewBindings.findChildViewById<View>(view, R.id.text_title) as TextView? == null) missingView(R.id.text_title)
        if (ViewBindings.findChildViewById<View>(view, R.id.tv_desc) as TextView? == null) missingView(R.id.tv_desc)
        if (ViewBindings.findChildViewById<View>(view, R.id.tv_title) as TextView? == null) missingView(R.id.tv_title)
        val viewPager = ViewBindings.findChildViewById<View>(view, R.id.view_pager) as ViewPager2? ?: missingView(R.id.view_pager)

        // The layout root must be a RelativeLayout, or this cast throws.
        val root = view as RelativeLayout
        binding = TaggedHolder(root, btnNext, frNative, layoutBottom, layoutDots, viewPager)
        setContentView(root)
        EventTrackingHelper.logEvent(this, "onboard_open")
        openCount = RemoteConfigHelper.getInstance()
            .get_config_long(this, "countOpenSplash")
        // The flag lives in the companion object, so the numbered event is logged once per
        // process. For example, openCount 4 logs "onboard_open_4" a single time, even if the
        // activity is recreated.
        if (!onboardOpenLogged) {
            if (openCount <= 10) {
                EventTrackingHelper.logEvent(this, "onboard_open_$openCount")
            }
            onboardOpenLogged = true
        }
        EventTrackingHelper.logEvent(this, "Onboarding_1_view")
        // The ad goes into the frame held in binding.second, using two ad keys, an ad layout and a
        // shimmer placeholder layout.
        loadNativeAd(
            binding.second as FrameLayout,
            "native_intro",
            "native_intro_2",
            R.layout.custom_native_ads_size_2,
            R.layout.shimmer_native_medium
        )
        tutorialItems.add(
            TutorialItem(
                R.drawable.img_onboard_1,
                getString(R.string.digital_compass),
                getString(R.string.title_desc_1)
            )
        )
        tutorialItems.add(
            TutorialItem(
                R.drawable.img_onboard_2,
                getString(R.string.digital_location),
                getString(R.string.title_desc_2)
            )
        )
        // The extra page is added only when this condition holds, so the pager and the dots show
        // either three or four pages.
        val canShowFull = Admob.getInstance().checkCondition(this, "native_intro_full")
        if (canShowFull) {
            tutorialItems.add(
                TutorialItem(
                    R.drawable.img_onboard_3,
                    getString(R.string.russia),
                    getString(R.string.russia)
                )
            )
        }
        tutorialItems.add(
            TutorialItem(
                R.drawable.img_onboard_4,
                getString(R.string.multiple_languages),
                getString(R.string.title_desc_4)
            )
        )
        tutorialAdapterOld = TutorialPagerAdapter(this, tutorialItems)
        // Called only after the list is final, so the dot count matches the pages.
        updateDots(0)
        val pager = binding.fifth as ViewPager2
        pager.setAdapter(tutorialAdapterOld)
        pager.setClipToPadding(false)
        pager.setClipChildren(false)
        // Keeping three neighbouring pages laid out lets the margin and scale transformers act on
        // the pages next to the current one.
        pager.setOffscreenPageLimit(3)
        // ViewPager2's first child is its internal RecyclerView, and overscroll is set on that
        // view.
        pager.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_ALWAYS)
        val compositePageTransformer = CompositePageTransformer()
        // A 40 px margin runs first, then the scale transform is applied to each page.
        compositePageTransformer.addTransformer(MarginPageTransformer(40))
        compositePageTransformer.addTransformer(ScalePageTransformer())
        pager.setPageTransformer(compositePageTransformer)
        // Page changes go to a dispatcher with code 0, and the next button's clicks go to one with
        // code 21.
        pager.registerOnPageChangeCallback(PageChangeDispatcher(this, 0))
        (binding.first as TextView).setOnClickListener(ClickDispatcher(this, 21))
    }
    var isPaused = false
    var delayMillis: Long = 0
    override fun onPause() {
        super.onPause()
        isPaused = true
        Log.d(tag3, "onPause: ")
    }

    override fun onResume() {
        super.onResume()
        Log.d(tag3, "onResume: ")
        isPaused = false
        // A new runnable is posted on every resume, and onPause removes none of them, so one
        // posted before a pause still runs after its second.
        Handler(Looper.getMainLooper()).postDelayed(DelayedStartRunnable(this, 8), 1000)
    }

    companion object {
        @JvmField
        var onboardOpenLogged = false
    }
}

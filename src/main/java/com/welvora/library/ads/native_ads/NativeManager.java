/*
 * Fills a container with a native ad as soon as the object is made, and follows the lifecycle it
 * observes. loadNative tries the main id list first and the secondary list only after the main one
 * fails. show swaps the new ad into the container and destroys the previous one, while hide
 * empties and hides the container. The loading flag allows one request at a time, the handler runs
 * timed reloads, and onDestroy cancels those reloads and frees the ad.
 */
package com.welvora.library.ads.native_ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.callback.NativeCallback;
import com.welvora.mylibrary.R;

/**
 * Requests the native ad of the main placement key (then of the secondary one) into the builder's
 * container as soon as it is made: the loading layout stands in the container meanwhile, the ad layout
 * replaces it, and when neither fills the container is emptied and hidden.
 */
public class NativeManager implements DefaultLifecycleObserver {
    private final Activity activity;
    private final NativeBuilder builder;
    private final String keyMain;
    private final String keySecond;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This one Runnable instance is what postDelayed queues, so removeCallbacks can find and drop
     * it.
     */
    private final Runnable reload = this::loadNative;
    /**
     * At zero, the default, timed reloads are off. A positive value in milliseconds is read each
     * time an ad is shown, and the next load is scheduled that far ahead.
     */
    private long intervalReloadNative;
    private boolean alwaysReloadOnResume;
    private boolean loading;
    /**
     * The first onResume is skipped because the constructor already started a load.
     */
    private boolean resumedOnce;
    private NativeAd nativeAd;

    public NativeManager(Activity activity, LifecycleOwner lifecycleOwner, NativeBuilder builder, String keyMain, String keySecond) {
        this.activity = activity;
        this.builder = builder;
        this.keyMain = keyMain;
        this.keySecond = keySecond;
        lifecycleOwner.getLifecycle().addObserver(this);
        loadNative();
    }

    public void setIntervalReloadNative(long intervalMillis) {
        intervalReloadNative = intervalMillis;
    }

    public void setAlwaysReloadOnResume(boolean alwaysReloadOnResume) {
        this.alwaysReloadOnResume = alwaysReloadOnResume;
    }

    /** Drops a pending timed reload and loads a new ad now. */
    public void reloadAdNow() {
        handler.removeCallbacks(reload);
        loadNative();
    }

    private void loadNative() {
        FrameLayout frAds = builder.frAds;
        Admob admob = Admob.getInstance();
        // The container is hidden only when both keys forbid ads; one allowed key is enough to
        // try.
        if (!admob.checkCondition(activity, keyMain) && !admob.checkCondition(activity, keySecond)) {
            hide();
            return;
        }
        // A call made while a request is pending returns here, after the key check, so it can
        // still hide the container but never starts a second request.
        if (loading) return;
        loading = true;
        frAds.setVisibility(View.VISIBLE);
        if (builder.showLoading) {
            frAds.removeAllViews();
            View loadingView = LayoutInflater.from(activity).inflate(builder.layoutLoading, frAds, false);
            frAds.addView(loadingView);
            // The shimmer starts only when the loading layout's root is a ShimmerFrameLayout.
            if (loadingView instanceof ShimmerFrameLayout) ((ShimmerFrameLayout) loadingView).startShimmer();
        }
        admob.loadNativeAds(activity, builder.listIdAdMain, new NativeCallback() {
            @Override
            public void onNativeAdLoaded(NativeAd ad) {
                show(ad);
            }

            @Override
            public void onAdFailedToLoad() {
                // The secondary list is asked only after the main list fails. Its own failure is
                // the one place where loading ends without an ad.
                admob.loadNativeAds(activity, builder.listIdAdSecondary, new NativeCallback() {
                    @Override
                    public void onNativeAdLoaded(NativeAd ad) {
                        show(ad);
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        loading = false;
                        hide();
                    }
                }, keySecond);
            }
        }, keyMain);
    }

    private void show(NativeAd ad) {
        loading = false;
        // An ad that arrives after the activity is gone is destroyed at once and never stored.
        if (activity.isDestroyed()) {
            ad.destroy();
            return;
        }
        // The old ad is destroyed before the field is replaced, so only one ad is held at a time.
        if (nativeAd != null) nativeAd.destroy();
        nativeAd = ad;
        View adLayout = LayoutInflater.from(activity).inflate(builder.layoutNative, builder.frAds, false);
        // The text views are found by fixed ids. A layout without one of them simply leaves that
        // field out.
        setText(adLayout, R.id.ad_headline, ad.getHeadline());
        setText(adLayout, R.id.ad_body, ad.getBody());
        setText(adLayout, R.id.ad_call_to_action, ad.getCallToAction());
        // The ad is registered with the view only when the layout's root is a NativeAdView.
        if (adLayout instanceof NativeAdView) ((NativeAdView) adLayout).setNativeAd(ad);
        builder.frAds.removeAllViews();
        builder.frAds.addView(adLayout);
        // Each shown ad schedules the next reload; reloadAdNow drops a queued one before loading.
        if (intervalReloadNative > 0) handler.postDelayed(reload, intervalReloadNative);
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        if (view instanceof TextView) ((TextView) view).setText(text);
    }

    private void hide() {
        builder.frAds.removeAllViews();
        builder.frAds.setVisibility(View.GONE);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // Later resumes reload only when alwaysReloadOnResume is set; the loading flag still
        // blocks overlapping requests.
        if (resumedOnce && alwaysReloadOnResume) loadNative();
        resumedOnce = true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // A queued reload is cancelled first, so it cannot load into the container of a destroyed
        // screen.
        handler.removeCallbacks(reload);
        if (nativeAd != null) nativeAd.destroy();
    }
}

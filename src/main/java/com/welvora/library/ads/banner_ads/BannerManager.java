/*
 * Registers itself on the owner's lifecycle and starts loading in the constructor, so the
 * container fills with no further call. A load creates one AdView per id and tries the ids in
 * order. A fill swaps the new view in and destroys the previous one, and a positive intervalReload
 * schedules the next load through the same Runnable. The loading flag keeps loads from
 * overlapping, and the lifecycle callbacks add optional reloads on resume and cleanup on destroy.
 */
package com.welvora.library.ads.banner_ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.welvora.library.ads.admob.Admob;
import com.welvora.mylibrary.databinding.LayoutShimmerBannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Requests the banner of a placement key into the builder's container as soon as it is made: the shimmer
 * stands in the container while the ids are tried in order, the banner replaces it, and when none fills
 * (or the placement is switched off) the container is emptied and hidden.
 */
public class BannerManager implements DefaultLifecycleObserver {
    private static final String TAG = "BannerManager";
    private final Context context;
    private final BannerBuilder builder;
    private final String key;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept as a single instance so that the removeCallbacks call in onDestroy matches the posted
     * reload.
     */
    private final Runnable reload = this::loadBanner;
    private boolean alwaysReloadOnResume;
    private boolean loading;
    private boolean resumedOnce;
    private AdView adView;
    protected long intervalReload;

    public BannerManager(Context context, LifecycleOwner lifecycleOwner, BannerBuilder builder, String key) {
        this.context = context;
        this.builder = builder;
        this.key = key;
        lifecycleOwner.getLifecycle().addObserver(this);
        loadBanner();
    }

    public void setAlwaysReloadOnResume(boolean alwaysReloadOnResume) {
        this.alwaysReloadOnResume = alwaysReloadOnResume;
    }

    private void loadBanner() {
        FrameLayout frAds = builder.frAds;
        // Checked on every load, scheduled reloads included, so a placement switched off later
        // hides the container on the next reload.
        if (!Admob.getInstance().checkCondition(context, key)) {
            hide();
            return;
        }
        // A load already running is left to finish, which keeps a resume or a timer from starting
        // a second waterfall.
        if (loading) return;
        loading = true;
        frAds.setVisibility(View.VISIBLE);
        if (builder.showLoading) {
            // With the shimmer on, a reload also removes the banner on screen until the next fill.
            frAds.removeAllViews();
            LayoutShimmerBannerBinding.inflate(LayoutInflater.from(context), frAds, true).getRoot().startShimmer();
        }
        load(new ArrayList<>(builder.listIdAdMain));
    }

    private void load(List<String> ids) {
        if (ids.isEmpty()) {
            loading = false;
            hide();
            return;
        }
        AdView view = new AdView(context);
        view.setAdUnitId(ids.remove(0));
        view.setAdSize(AdSize.BANNER);
        view.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                loading = false;
                if (adView != null) adView.destroy();
                adView = view;
                builder.frAds.removeAllViews();
                builder.frAds.addView(view);
                // Scheduled only after a fill: 30000 gives one reload 30 s after each successful
                // load, and a waterfall that ends empty schedules nothing more.
                if (intervalReload > 0) handler.postDelayed(reload, intervalReload);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "banner " + key + " failed: " + error);
                // Each failed view is destroyed before the next id is tried with the shortened
                // list.
                view.destroy();
                load(ids);
            }
        });
        view.loadAd(new AdRequest.Builder().build());
    }

    private void hide() {
        builder.frAds.removeAllViews();
        builder.frAds.setVisibility(View.GONE);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        // The first resume follows the constructor's own load, so it is skipped; later resumes
        // reload only after setAlwaysReloadOnResume(true).
        if (resumedOnce && alwaysReloadOnResume) loadBanner();
        resumedOnce = true;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        handler.removeCallbacks(reload);
        if (adView != null) adView.destroy();
    }
}

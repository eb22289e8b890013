/*
 * Picks and shows one splash ad, either an app-open ad or an interstitial. init turns the flags
 * and rate string into a fixed set of formats, and showAdsSplash draws one format at random. Each
 * show method loads through AppOpenManager or InterManager. pendingShow keeps a loaded ad's show
 * step until the activity is resumed, and onCheckShowSplashWhenFail runs it. A failed load ends in
 * the callback's onNextAction unless the other format is tried first.
 */
package com.welvora.library.ads.splash_ads;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.admob.AdmobApi;
import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.welvora.library.ads.callback.AppOpenCallback;
import com.welvora.library.ads.callback.InterCallback;
import com.welvora.library.ads.inter_ads.InterManager;

import java.util.List;
import java.util.Random;

/**
 * The splash ad: an app-open ad or an interstitial, drawn by the rate "open_inter" (percentages; "0_100"
 * always picks the interstitial) among the formats switched on. With looping on, a format that fails
 * hands over to the other one. A loaded ad is shown once the splash is in front.
 */
public class AdsSplash {
    private final boolean showOpen;
    private final boolean showInter;
    /**
     * Chance in percent of picking the app-open ad when both formats are on. It is compared with a
     * draw from 0 to 99, so values above 99 always pick it and values at or below 0 never do.
     */
    private final int rateOpen;
    private String keyAdsOpenSplash = "appopen_splash";
    private String keyAdsInterSplash = "inter_splash";
    private boolean loopAdsSplash;
    /**
     * Holds at most one deferred show; a later deferral replaces an earlier one.
     */
    private Runnable pendingShow;

    private AdsSplash(boolean showOpen, boolean showInter, int rateOpen) {
        this.showOpen = showOpen;
        this.showInter = showInter;
        this.rateOpen = rateOpen;
    }

    /** Null when both formats are switched off. */
    public static AdsSplash init(Boolean showOpen, Boolean showInter, String rate) {
        // A null flag counts as off.
        boolean open = Boolean.TRUE.equals(showOpen);
        boolean inter = Boolean.TRUE.equals(showInter);
        if (!open && !inter) return null;
        int rateOpen;
        try {
            // Only the part before the first underscore counts. Example: "30_70" gives 30, so
            // about 30 of 100 draws pick the app-open ad. A null or non-numeric rate ends in 0,
            // which always picks the interstitial.
            rateOpen = Integer.parseInt(rate.split("_")[0].trim());
        } catch (RuntimeException e) {
            rateOpen = 0;
        }
        return new AdsSplash(open, inter, rateOpen);
    }

    public void setKeyAdsOpenSplash(String key) {
        keyAdsOpenSplash = key;
    }

    public void setKeyAdsInterSplash(String key) {
        keyAdsInterSplash = key;
    }

    public void setLoopAdsSplash(Boolean loop) {
        loopAdsSplash = Boolean.TRUE.equals(loop);
    }

    public void showAdsSplash(AppCompatActivity activity, AppOpenCallback appOpenCallback, InterCallback interCallback) {
        // With only one format on, no draw is made and that format is always chosen.
        boolean open = showOpen && (!showInter || new Random().nextInt(100) < rateOpen);
        // Switching to the other format on failure is allowed only when looping is on and the
        // other format is enabled too.
        if (open) showOpenSplash(activity, appOpenCallback, interCallback, loopAdsSplash && showInter);
        else showInterSplash(activity, appOpenCallback, interCallback, loopAdsSplash && showOpen);
    }

    /** Shows a splash ad that loaded while the splash was not in front. */
    public void onCheckShowSplashWhenFail() {
        // The field is cleared before the show runs, so a deferred show runs at most once even if
        // this is called again.
        Runnable show = pendingShow;
        pendingShow = null;
        if (show != null) show.run();
    }

    private void showWhenResumed(AppCompatActivity activity, Runnable show) {
        // RESUMED means the splash is in front. Otherwise the show waits until
        // onCheckShowSplashWhenFail runs it.
        if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) show.run();
        else pendingShow = show;
    }

    private void showOpenSplash(AppCompatActivity activity, AppOpenCallback appOpenCallback, InterCallback interCallback, boolean thenInter) {
        AppOpenManager manager = AppOpenManager.getInstance();
        List<String> ids = AdmobApi.getInstance().getListIDByName(keyAdsOpenSplash);
        manager.loadAppOpenAd(activity, ids, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // The ad is handed to AppOpenManager as the splash ad before the caller hears of
                // it.
                manager.setAppOpenAdSplash(appOpenAd);
                appOpenCallback.onAdLoaded(appOpenAd);
                showWhenResumed(activity, () -> AppOpenManager.showAppOpenAd(manager, appOpenAd, ids, activity, appOpenCallback));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                appOpenCallback.onAdFailedToLoad();
                // The switch passes false, so it cannot hand back again: there is at most one
                // switch between formats.
                if (thenInter) showInterSplash(activity, appOpenCallback, interCallback, false);
                else appOpenCallback.onNextAction();
            }
        });
    }

    private void showInterSplash(AppCompatActivity activity, AppOpenCallback appOpenCallback, InterCallback interCallback, boolean thenOpen) {
        InterManager.loadInterAd(activity, AdmobApi.getInstance().getListIDByName(keyAdsInterSplash), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Admob.getInstance().setInterstitialAdSplash(interstitialAd);
                interCallback.onAdLoaded(interstitialAd);
                showWhenResumed(activity, () -> InterManager.showInterAd(activity, interstitialAd, interCallback));
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interCallback.onAdFailedToLoad();
                // The same single switch applies here, from the interstitial to the app-open ad.
                if (thenOpen) showOpenSplash(activity, appOpenCallback, interCallback, false);
                else interCallback.onNextAction();
            }
        });
    }
}

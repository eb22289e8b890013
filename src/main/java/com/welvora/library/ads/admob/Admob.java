/*
 * Process-wide ad helper for the library. checkCondition is the gate every placement passes,
 * combining the purchase state with the placement's remote boolean. Native ads are requested as a
 * waterfall over a placement's ids, one request at a time; the NativeCallback hears of the first
 * fill, or of a single failure once every id has failed. The class also holds the splash
 * interstitial between the code that loads it and the code that shows it, plus the animations the
 * loading dialog picks from.
 */
package com.welvora.library.ads.admob;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.welvora.library.Utils.RemoteConfigHelper;
import com.welvora.library.ads.callback.NativeCallback;
import com.welvora.library.billing.AppPurchase;
import com.welvora.mylibrary.R;
import com.welvora.mylibrary.databinding.DialogLoadingAdsBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Admob {
    private static final String TAG = "Admob";
    private static Admob instance;

    private ArrayList<Integer> customAnimations = new ArrayList<>();
    private InterstitialAd interstitialAdSplash;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }

    /** An ad placement is shown only to a user without the ad-free purchase and while its remote switch is on. */
    public boolean checkCondition(Context context, String key) {
        // Both parts must hold; the remote switch reads false when the key has neither a stored
        // value nor a default.
        return !AppPurchase.getInstance().isPurchased() && RemoteConfigHelper.getInstance().get_config(context, key);
    }

    public void initAdmob(Context context, OnInitializationCompleteListener listener) {
        MobileAds.initialize(context, listener);
    }

    public void setCustomAnimationDialog(ArrayList<Integer> animations) {
        customAnimations = animations;
    }

    public void setInterstitialAdSplash(InterstitialAd interstitialAd) {
        interstitialAdSplash = interstitialAd;
    }

    public InterstitialAd getInterstitialAdSplash() {
        return interstitialAdSplash;
    }

    /** The "loading ads" dialog shown over an activity while a full-screen ad is requested. */
    public Dialog showLoadingDialog(Activity activity, ArrayList<Integer> animations) {
        Dialog dialog = new Dialog(activity, R.style.AdsAppTheme);
        DialogLoadingAdsBinding binding = DialogLoadingAdsBinding.inflate(activity.getLayoutInflater());
        // With an empty list the layout keeps its own animation; otherwise one is picked at random
        // on each call, so three ids give index 0, 1 or 2.
        if (!animations.isEmpty()) {
            binding.animationView.setAnimation(animations.get(new Random().nextInt(animations.size())));
        }
        dialog.setContentView(binding.getRoot());
        // The dialog cannot be cancelled, so the user cannot back out of it; the caller owns the
        // returned dialog and must dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    public Dialog showLoadingDialog(Activity activity) {
        return showLoadingDialog(activity, customAnimations);
    }

    /** Requests a native ad for the placement key, trying the ids in order; the callback hears the first fill or the failure. */
    public void loadNativeAds(Activity activity, List<String> ids, NativeCallback callback, String key) {
        if (!checkCondition(activity, key) || ids.isEmpty()) {
            callback.onAdFailedToLoad();
            return;
        }
        // The list is copied because loadNative removes ids as it goes, and the caller's list must
        // stay whole.
        loadNative(activity, new ArrayList<>(ids), callback, key);
    }

    private void loadNative(Context context, List<String> ids, NativeCallback callback, String key) {
        // Each call takes the head id, and on failure the listener recurses with what is left.
        // With [A, B], A fails, then B is tried; only when B also fails is onAdFailedToLoad
        // called, once.
        String id = ids.remove(0);
        AdLoader loader = new AdLoader.Builder(context, id)
                .forNativeAd(callback::onNativeAdLoaded)
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        Log.d(TAG, "native " + key + " failed: " + error);
                        if (ids.isEmpty()) callback.onAdFailedToLoad();
                        else loadNative(context, ids, callback, key);
                    }

                    @Override
                    public void onAdImpression() {
                        callback.onAdImpression();
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }
}

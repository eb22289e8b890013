/*
 * Shows interstitial ads picked by a placement list name, whose ad unit ids come from AdmobApi.
 * loadInterAdPreload fills the shared preloaded map, and the loading set keeps each list to one
 * request in flight. The two show methods take an ad out of that map, so each preloaded ad is
 * shown at most once. loadInterAd walks the id list until one fills, and showInterAd passes the
 * full-screen events on to the InterCallback, with each branch ending in onNextAction.
 */
package com.welvora.library.ads.inter_ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.admob.AdmobApi;
import com.welvora.library.ads.callback.InterCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Interstitials by placement list name, preloaded or loaded on demand; the caller's next action always runs. */
public final class InterManager {
    private static final String TAG = "InterManager";
    /**
     * Holds at most one loaded ad per list name. It is static, so an ad outlives the activity that
     * loaded it.
     */
    private static final Map<String, InterstitialAd> preloaded = new HashMap<>();
    /**
     * Holds the list names with a preload request in flight. A name is removed on either load
     * outcome, so after a failed load the next preload call can try again.
     */
    private static final Set<String> loading = new HashSet<>();

    private InterManager() {}

    /** Shows the preloaded ad of the list, or loads one behind the loading dialog and shows it. */
    public static void loadAndShowInterAdsPreload(Activity activity, String listName, String key, InterCallback callback) {
        // When the conditions of key forbid an ad, the caller moves on at once and no loading
        // dialog appears.
        if (!Admob.getInstance().checkCondition(activity, key)) {
            callback.onNextAction();
            return;
        }
        // remove rather than get consumes the preloaded ad, so a second call for the same list
        // loads a fresh one.
        InterstitialAd ad = preloaded.remove(listName);
        if (ad != null) {
            showInterAd(activity, ad, callback);
            return;
        }
        // Both load callbacks dismiss this dialog before control moves on.
        Dialog dialog = Admob.getInstance().showLoadingDialog(activity);
        loadInterAd(activity, AdmobApi.getInstance().getListIDByName(listName), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                dismiss(activity, dialog);
                // onAdLoaded reaches the caller before any full-screen event of the same ad.
                callback.onAdLoaded(interstitialAd);
                showInterAd(activity, interstitialAd, callback);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                dismiss(activity, dialog);
                // A failed load reports the failure and then the next action, so the caller never
                // waits on an ad that will not come.
                callback.onAdFailedToLoad();
                callback.onNextAction();
            }
        });
    }

    /** Shows the preloaded ad of the list if there is one, else goes straight to the next action. */
    public static void showInterAdPreload(Activity activity, String listName, String key, InterCallback callback, boolean reload) {
        // The ad leaves the map before the condition check, so an ad blocked by key is dropped
        // rather than kept.
        InterstitialAd ad = preloaded.remove(listName);
        if (ad != null && Admob.getInstance().checkCondition(activity, key)) {
            showInterAd(activity, ad, callback);
        } else {
            callback.onNextAction();
        }
        // The reload starts after the ad was removed, so containsKey is false and a fresh request
        // begins unless one is already in the loading set.
        if (reload) loadInterAdPreload(activity, listName, key);
    }

    /**
     * Starts a background load for the list unless key blocks ads, an ad is already waiting or a
     * load is in flight. Nothing is reported to a caller; the ad only lands in preloaded.
     */
    public static void loadInterAdPreload(Activity activity, String listName, String key) {
        // loading.add returns false for a name already present, so it tests and marks the request
        // in one step.
        if (!Admob.getInstance().checkCondition(activity, key) || preloaded.containsKey(listName) || !loading.add(listName)) {
            return;
        }
        loadInterAd(activity, AdmobApi.getInstance().getListIDByName(listName), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                loading.remove(listName);
                preloaded.put(listName, interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                loading.remove(listName);
            }
        });
    }

    /** Requests an interstitial, trying the ids in order. */
    public static void loadInterAd(Context context, List<String> ids, InterstitialAdLoadCallback callback) {
        // An empty list fails through the callback with a no-fill code instead of throwing, so
        // callers take their usual failure path.
        if (ids.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad unit id.", "com.welvora.library"));
            return;
        }
        // The copy leaves the caller's list unchanged. Example: with ids [a, b, c] where a and b
        // fail, the code requests a, then b, then c, and only c's outcome reaches callback.
        List<String> rest = new ArrayList<>(ids);
        String id = rest.remove(0);
        InterstitialAd.load(context, id, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                callback.onAdLoaded(interstitialAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "inter " + id + " failed: " + error);
                // Only the error of the last id is passed on; earlier errors are just logged.
                if (rest.isEmpty()) callback.onAdFailedToLoad(error);
                else loadInterAd(context, rest, callback);
            }
        });
    }

    public static void showInterAd(Activity activity, InterstitialAd ad, InterCallback callback) {
        // The callback is set before show, so no full-screen event is missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                callback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                callback.onAdImpression();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Dismissal and a show failure both end in onNextAction, after the matching event.
                callback.onAdDismissedFullScreenContent();
                callback.onNextAction();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                callback.onAdFailedToShowFullScreenContent();
                callback.onNextAction();
            }
        });
        ad.show(activity);
    }

    static void dismiss(Activity activity, Dialog dialog) {
        // The dialog is dismissed only while it is showing and its activity still exists.
        if (dialog.isShowing() && !activity.isDestroyed()) dialog.dismiss();
    }
}

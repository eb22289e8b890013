/*
 * Tracks the current activity through the activity lifecycle callbacks and hears the app return to
 * the foreground through the process lifecycle; init must wire both before anything else works.
 * Resume ads need setInitResumeAdsNormal and the placement's condition. A disabled activity class,
 * an ad already showing, or no current activity stops them. The flags isShowingAd and
 * pendingResumeAd carry state between onStart, onActivityResumed and the ad callbacks. A preloaded
 * resume ad is handed out once and reloaded after each resume ad finishes.
 */
package com.welvora.library.ads.app_open_ads;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import app.task.DispatchTask;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.admob.AdmobApi;
import com.welvora.library.ads.callback.AppOpenCallback;
import com.welvora.mylibrary.R;
import com.welvora.mylibrary.databinding.DialogLoadingAdsResumeBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * App-open ads: the splash's, and the resume ad asked for whenever the app comes back to the foreground
 * on an activity that has not been disabled. With a welcome-back screen set, that screen opens first and
 * the resume ad is asked for over it.
 */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    private static final String TAG = "AppOpenManager";
    private static AppOpenManager instance;

    /**
     * Activity classes on which a foreground return shows nothing; matching is by exact class, so
     * subclasses are not covered.
     */
    private final Set<Class<?>> disabledAppOpenList = new HashSet<>();
    /**
     * Set on start and on resume, and cleared only when that same activity is destroyed; null
     * means there is no activity to show over.
     */
    private Activity currentActivity;
    /**
     * Off until setInitResumeAdsNormal is called; while off, neither preloading nor resume ads
     * happen.
     */
    private boolean initResumeAds;
    private String keyAdsOpenResume = "appopen_resume";
    private Class<?> welcomeBackClass;
    /**
     * True from the moment onStart launches the welcome-back screen until that screen's
     * onActivityResumed, which then shows the ad.
     */
    private boolean pendingResumeAd;
    /**
     * Set as soon as a resume ad starts, so a second foreground event during loading or display
     * starts nothing. Cleared when the ad closes or fails to show, and by onNextAction.
     */
    private boolean isShowingAd;
    /**
     * The preloaded resume ad; showAdResume takes it and sets this to null, so one ad is never
     * shown twice.
     */
    private AppOpenAd appResumeAd;
    private AppOpenAd appOpenAdSplash;
    private ArrayList<Integer> customAnimations = new ArrayList<>();

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    public void init(Application application) {
        currentActivity = null;
        pendingResumeAd = false;
        isShowingAd = false;
        application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        Log.d(TAG, "disableAppResumeWithActivity: " + activityClass.getName());
        disabledAppOpenList.add(activityClass);
    }

    public void enableAppResumeWithActivity(Class<?> activityClass) {
        Log.d(TAG, "enableAppResumeWithActivity: " + activityClass.getName());
        disabledAppOpenList.remove(activityClass);
    }

    public void setInitResumeAdsNormal() {
        initResumeAds = true;
    }

    public void setKeyAdsOpenResume(String key) {
        keyAdsOpenResume = key;
    }

    public void setInitWelcomeBackBelowResumeAds(Class<?> activityClass) {
        welcomeBackClass = activityClass;
    }

    public void setAppOpenAdSplash(AppOpenAd appOpenAd) {
        appOpenAdSplash = appOpenAd;
    }

    public AppOpenAd getAppOpenAdSplash() {
        return appOpenAdSplash;
    }

    public void setCustomAnimationDialog(ArrayList<Integer> animations) {
        customAnimations = animations;
    }

    /** Loads the resume ad ahead of the next return to the app. */
    public void loadAdPreloadResume(Context context) {
        // Does nothing when resume ads are off, an ad is already held, or the placement is
        // switched off. Only a successful load is kept; a failure leaves the field null for the
        // next try.
        if (!initResumeAds || appResumeAd != null || !Admob.getInstance().checkCondition(context, keyAdsOpenResume)) return;
        loadAppOpenAd(context, AdmobApi.getInstance().getListIDByName(keyAdsOpenResume), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                appResumeAd = appOpenAd;
            }
        });
    }

    /** The app came back to the foreground. */
    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Activity activity = currentActivity;
        if (!initResumeAds || activity == null || isShowingAd || disabledAppOpenList.contains(activity.getClass())
                || !Admob.getInstance().checkCondition(activity, keyAdsOpenResume)) {
            return;
        }
        // When a welcome-back screen is set and is not already in front, the ad waits for that
        // screen. The flag is set before startActivity so that onActivityResumed can find it.
        if (welcomeBackClass != null && activity.getClass() != welcomeBackClass) {
            pendingResumeAd = true;
            activity.startActivity(new Intent(activity, welcomeBackClass));
        } else {
            showAdResume(activity);
        }
    }

    private void showAdResume(Activity activity) {
        isShowingAd = true;
        List<String> ids = AdmobApi.getInstance().getListIDByName(keyAdsOpenResume);
        AppOpenAd preloaded = appResumeAd;
        appResumeAd = null;
        // The loading dialog appears only when a load must happen first. With a preloaded ad the
        // dialog stays null, which dismiss accepts.
        Dialog dialog = preloaded == null ? showResumeLoadingDialog(activity) : null;
        AppOpenCallback callback = new AppOpenCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                dismiss(activity, dialog);
            }

            @Override
            public void onAdFailedToLoad() {
                dismiss(activity, dialog);
            }

            @Override
            public void onNextAction() {
                // Clears the guard and preloads the next resume ad, so the following return can
                // show one at once.
                isShowingAd = false;
                loadAdPreloadResume(activity);
            }
        };
        // The show (4) or the load and show (3) runs as the app's dispatch task, after the loading dialog is up.
        Handler handler = new Handler(Looper.getMainLooper());
        // A preloaded ad is used only on an AppCompatActivity, which the show path requires;
        // otherwise the load path runs with a fresh request.
        if (preloaded != null && activity instanceof AppCompatActivity) handler.post(new DispatchTask(this, preloaded, ids, activity, callback, 4));
        else handler.post(new DispatchTask(this, keyAdsOpenResume, activity, ids, callback, 3));
    }

    private Dialog showResumeLoadingDialog(Activity activity) {
        Dialog dialog = new Dialog(activity, R.style.AdsAppTheme);
        DialogLoadingAdsResumeBinding binding = DialogLoadingAdsResumeBinding.inflate(activity.getLayoutInflater());
        if (!customAnimations.isEmpty()) {
            binding.animationView.setAnimation(customAnimations.get(new Random().nextInt(customAnimations.size())));
        }
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    private static void dismiss(Activity activity, Dialog dialog) {
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed()) dialog.dismiss();
    }

    public void loadAppOpenAd(Context context, List<String> ids, AppOpenAd.AppOpenAdLoadCallback callback) {
        // An empty id list fails at once with a no-fill error, so the callback is always answered.
        if (ids.isEmpty()) {
            callback.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad unit id.", "com.welvora.library"));
            return;
        }
        // Works on a copy, so each level of the recursion has its own shorter list. [A, B, C]
        // tries A, then [B, C], then [C], and reports only the last failure's error.
        List<String> rest = new ArrayList<>(ids);
        String id = rest.remove(0);
        AppOpenAd.load(context, id, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                callback.onAdLoaded(appOpenAd);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(TAG, "app open " + id + " failed: " + error);
                if (rest.isEmpty()) callback.onAdFailedToLoad(error);
                else loadAppOpenAd(context, rest, callback);
            }
        });
    }

    /** Shows a loaded app-open ad; the callback's next action runs once it closes or cannot show. */
    public static void showAppOpenAd(AppOpenManager manager, AppOpenAd ad, List<?> ids, AppCompatActivity activity, AppOpenCallback callback) {
        Log.d(TAG, "show app open ad, ids " + ids);
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // Set here as well, so an ad shown through this method without showAdResume still
                // blocks resume ads while it is on screen.
                manager.isShowingAd = true;
                callback.onAdShowedFullScreenContent();
            }

            @Override
            public void onAdImpression() {
                callback.onAdImpression();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                manager.isShowingAd = false;
                callback.onAdDismissedFullScreenContent();
                // onNextAction follows the specific event on both closing paths, so callers can
                // put their continuation there.
                callback.onNextAction();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                manager.isShowingAd = false;
                callback.onAdFailedToShowFullScreenContent();
                callback.onNextAction();
            }
        });
        ad.show(activity);
    }

    /** Requests the app-open ad of a placement key, trying the ids in order, and shows it; a failure goes to the next action. */
    @SuppressWarnings("unchecked")
    public static void loadAndShowAppOpenAd(AppOpenManager manager, String key, Activity activity, List<?> ids, AppOpenCallback callback) {
        Log.d(TAG, "load app open ad " + key);
        // The unchecked cast holds only when callers pass a list of strings, because loadAppOpenAd
        // reads each element as an id.
        manager.loadAppOpenAd(activity, (List<String>) ids, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd appOpenAd) {
                // onAdLoaded is called before the ad is shown, which lets showAdResume take down
                // its loading dialog first.
                callback.onAdLoaded(appOpenAd);
                if (activity instanceof AppCompatActivity) {
                    showAppOpenAd(manager, appOpenAd, ids, (AppCompatActivity) activity, callback);
                } else {
                    // An ad loaded for an activity that is not an AppCompatActivity is not shown;
                    // the flow simply moves on.
                    callback.onNextAction();
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                callback.onAdFailedToLoad();
                // A load failure still ends in onNextAction, so the caller's flow continues just
                // as it does after a closed ad.
                callback.onNextAction();
            }
        });
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = activity;
        // Only the welcome-back screen resumed after onStart launched it shows the pending ad; any
        // other resume just updates currentActivity.
        if (pendingResumeAd && activity.getClass() == welcomeBackClass) {
            pendingResumeAd = false;
            showAdResume(activity);
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {}

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {}

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Compared by identity, so destroying an older activity does not clear a newer one that
        // has already started.
        if (currentActivity == activity) currentActivity = null;
    }
}

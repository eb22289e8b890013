/*
 * Runs as a repeating one-second timer for two screens by posting itself again after each run. A
 * paused screen makes the run return before the repost, which ends the chain for this instance.
 * The same instance is reposted each time, so activity and kind stay the same for the whole chain.
 */
package tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity;

/**
 * Counts the seconds a screen stays in front: while the screen is not paused, one second is added
 * and the count goes on a second later. Kind 7 counts for LanguageActivity, kind 8 for
 * TutorialActivity.
 */
public final class DelayedStartRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public DelayedStartRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 7 adds the screen's own interval rather than 1; every other kind, 8 included, takes
        // the default branch and casts to TutorialActivity, e.g. delayMillis 3 becomes 4.
        switch (kind) {
            case 7: {
                LanguageActivity languageActivity = (LanguageActivity) activity;
                if (languageActivity.isPaused()) return;
                languageActivity.setDelayMillis(languageActivity.getDelayMillis() + languageActivity.getInterval());
                break;
            }
            default: {
                TutorialActivity tutorialActivity = (TutorialActivity) activity;
                if (tutorialActivity.isPaused()) return;
                tutorialActivity.setDelayMillis(tutorialActivity.getDelayMillis() + 1);
                break;
            }
        }
        // A fresh main-looper Handler each time, so every run after the first is on the main
        // thread, whatever thread ran the first.
        new Handler(Looper.getMainLooper()).postDelayed(this, 1000);
    }
}

/*
 * Drives the app as a user launch would, with no screen, and logs what appears. launch starts the
 * launcher activity, then loops in STEP slices of simulated time: each slice runs the main looper
 * and takes the next started intent; a new activity becomes the current screen, and otherwise the
 * current screen is printed again if its description changed. The loop ends after TOTAL, or once
 * QUIET passes with no new activity; text changes do not restart the quiet time. At 250 ms steps
 * that is at most 240 slices, and 60 after the last start.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app as its host does: the manifest's MAIN/LAUNCHER activity under Robolectric, the main looper
 * running the app's own timers and callbacks, each activity the app starts by itself followed in turn.
 * For each screen it prints the activity's name, its visible texts and progress bars (again whenever they change).
 * Run from the README's start command; it clicks nothing and adds no app logic.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {
    /** Simulated time the launcher lets pass, and how long a screen may stay before the run ends. */
    static final Duration TOTAL = Duration.ofSeconds(60);
    static final Duration QUIET = Duration.ofSeconds(15);
    static final Duration STEP = Duration.ofMillis(250);

    /**
     * Exits with 0 when the run passed and 1 otherwise, printing each failure's stack trace to
     * standard error.
     */
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(AppLauncher.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() {
        launch(System.out);
    }

    /** Runs the app from its launcher entry and returns the activities it showed, in order. */
    static List<Activity> launch(PrintStream out) {
        Application app = RuntimeEnvironment.getApplication();
        out.println("application: " + app.getClass().getName());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> shown = new ArrayList<>();
        Activity current = start(intent, out, shown);
        // last holds the last printed description, so an unchanged screen is not printed again.
        String last = describe(current);
        Duration sinceChange = Duration.ZERO;
        for (Duration t = Duration.ZERO; t.compareTo(TOTAL) < 0 && sinceChange.compareTo(QUIET) < 0; t = t.plus(STEP)) {
            shadowOf(Looper.getMainLooper()).idleFor(STEP);
            sinceChange = sinceChange.plus(STEP);
            // Starts made through the application are checked first, then the current activity's;
            // each call consumes what it returns, so no intent starts twice.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null && current != null) next = shadowOf(current).getNextStartedActivity();
            // Implicit intents with no component are consumed and dropped.
            if (next != null && next.getComponent() != null) {
                current = start(next, out, shown);
                last = describe(current);
                sinceChange = Duration.ZERO;
                // start has already printed the new screen, so the change check is skipped.
                continue;
            }
            String screen = current == null ? "" : describe(current);
            if (!screen.equals(last)) {
                out.println(screen);
                last = screen;
            }
        }
        return shown;
    }

    private static Activity start(Intent intent, PrintStream out, List<Activity> shown) {
        ComponentName component = intent.getComponent();
        try {
            Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // setup() brings the new activity to resumed; earlier activities are neither paused
            // nor stopped and stay in the shown list as they were.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            out.println("== started " + component.getClassName() + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
            out.println(describe(activity));
            shown.add(activity);
            return activity;
        } catch (ClassNotFoundException e) {
            // asSubclass throws ClassCastException for a class that is not an Activity; a missing
            // class becomes an unchecked error.
            throw new IllegalStateException(e);
        }
    }

    /** The activity's name and the texts a user sees on it, plus the latest toast. */
    static String describe(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        // The latest toast persists, so once one has appeared every later description includes it.
        String toast = ShadowToast.getTextOfLatestToast();
        return activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finishing)" : "")
                + ": " + texts + (toast == null ? "" : " toast=" + toast);
    }

    private static void collect(View view, List<String> texts) {
        // GONE or INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Determinate bars print as progress and max, e.g. "progress 30/100"; indeterminate
        // spinners print nothing.
        if (view instanceof ProgressBar && !((ProgressBar) view).isIndeterminate()) {
            texts.add("progress " + ((ProgressBar) view).getProgress() + "/" + ((ProgressBar) view).getMax());
        }
        // TextView subclasses such as Button and EditText count too; empty texts are skipped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) texts.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, so texts come out in view-tree order.
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}

/*
 * Drives the language picker screen under Robolectric and checks what it stores and where it goes,
 * depending on the "startActivityLang" extra it was opened with. Each test opens the screen with
 * open(), may pick a row with chooseRow(), and then confirms with tap() on the done view. Results
 * are read from the "data" preferences under KEY_LANGUAGE and from the next intent the shadow
 * recorded. restoreLocale resets the JVM default locale after every test, so a locale set during
 * one test does not carry into the next.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

/** Choose the app language. */
@RunWith(RobolectricTestRunner.class)
public class LanguageJobsTest {
    /**
     * JUnit builds a new instance for each test, so this holds the default locale from just before
     * that test ran.
     */
    private final Locale startLocale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(startLocale);
    }

    /**
     * setup() takes the activity through create, start and resume, and the idle afterwards runs
     * any work it posted to the main looper before the test makes its checks.
     */
    private static LanguageActivity open(String from) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("startActivityLang", from);
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void chooseRow(LanguageActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.language_list);
        // A RecyclerView creates no view holders until it is laid out, so measuring it and laying
        // it out in a fixed 1080x2400 box lets findViewHolderForAdapterPosition return the row
        // instead of null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A finger tap: a disabled view takes it without a click. */
    private static void tap(View view) {
        // A down and an up at the same point, 50 ms apart, go through the normal touch handling;
        // performClick would call the listener even on a disabled view.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        // Idles after the up event so that work posted by the click handler runs before the caller
        // checks the results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void choosingALanguageFromTheSplashStoresItAndOpensTheTutorialInIt() {
        LanguageActivity activity = open("splash");
        // When the screen is opened from the splash, the back button is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.back_button).getVisibility());
        // Row 1 is the second entry, which this test expects to store "es".
        chooseRow(activity, 1);
        tap(activity.findViewById(R.id.language_done));

        assertEquals("es", activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("INTRO_FROM_SPLASH", false));
        assertTrue(activity.isFinishing());

        // Builds the tutorial from the intent the language screen started, so the check sees the
        // language carried into the next screen and not the picker's own configuration.
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, next).setup().get();
        assertEquals("es", tutorial.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void doneBeforeAChoiceDoesNothing() {
        LanguageActivity activity = open("splash");
        View done = activity.findViewById(R.id.language_done);
        // With no row chosen, done starts disabled, and the tap must leave no stored language, no
        // next activity and a screen that is still open.
        assertFalse(done.isEnabled());
        tap(done);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fromHomeTheSavedLanguageIsPreselectedAndDoneReturnsHome() {
        // commit() writes synchronously, so the saved "it" is already in place when the activity
        // reads it during creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE).edit().putString("KEY_LANGUAGE", "it").commit();
        LanguageActivity activity = open("Home");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_button).getVisibility());
        // Done is enabled without any row tap because the saved language is already selected.
        assertTrue(activity.findViewById(R.id.language_done).isEnabled());
        tap(activity.findViewById(R.id.language_done));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Masks the flags so that only FLAG_ACTIVITY_CLEAR_TASK is compared, whatever other flags
        // the intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }
}

/*
 * Robolectric tests of the ad placements on the feng shui compass screen and of the
 * return-from-background flow. Each test first runs the splash and consumes the intent it started,
 * then builds the screen under test directly. Robolectric gives each test a fresh application, so
 * preference changes don't leak between tests. Queued main-looper work runs only when a test idles
 * the looper, so assertions before and after an idle see a request still pending and then
 * finished.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.startup.InitializationProvider;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiElementActivity;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.WelcomeBackActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The banner shows its loading layout while asked, goes after the no-fill, and an interstitial leads on. */
    @Test
    public void adsOnAScreenLoadThenLeaveItUsable() throws Exception {
        // Consuming the splash's started intent keeps it from being mistaken for one the screen
        // under test starts.
        shadowOf(SplashJobsTest.launch(context).get()).getNextStartedActivity();
        ActivityController<FengshuiCompassActivity> controller = Robolectric.buildActivity(FengshuiCompassActivity.class).setup();
        FengshuiCompassActivity screen = controller.get();
        FrameLayout banner = screen.findViewById(R.id.fr_ads_banner);
        assertEquals(View.GONE, banner.getVisibility());

        List<View> placed = new ArrayList<>();
        // Recording each added child catches the loading layout even though it is removed again
        // before the later checks.
        banner.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                placed.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {}
        });
        // A pause and resume makes the screen place a new banner; the first child placed is the
        // shimmer loading layout.
        controller.pause().resume();
        assertTrue(placed.get(0) instanceof ShimmerFrameLayout);
        // Running the queued work lets the request finish; afterwards the banner is hidden and
        // empty again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        // The typed year reaches the next screen as the int extra Year, checked below.
        screen.yearInput.setText("1990");
        screen.findViewById(R.id.yearPickerLayout).performClick();
        // The latest dialog is the loading dialog shown while the interstitial is asked for; it
        // closes once queued work runs.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading.isShowing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FengshuiElementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1990, next.getIntExtra("Year", 0));
    }

    /** A placement switched off in remote config is not asked for: no loading layout, the next action runs at once. */
    @Test
    public void switchedOffPlacementsAreNotRequested() throws Exception {
        shadowOf(SplashJobsTest.launch(context).get()).getNextStartedActivity();
        // commit() returns after writing, so both flags are off before the screen is created.
        context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).edit()
                .putBoolean("collapse_banner", false).putBoolean("inter_calculate", false).commit();

        // Only create() runs; the banner is checked as creation leaves it.
        FengshuiCompassActivity screen = Robolectric.buildActivity(FengshuiCompassActivity.class).create().get();
        FrameLayout banner = screen.findViewById(R.id.fr_ads_banner);
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        // An unchanged latest dialog after the click shows that no loading dialog was opened.
        Dialog before = ShadowDialog.getLatestDialog();
        screen.yearInput.setText("2001");
        screen.findViewById(R.id.yearPickerLayout).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
        // Checked without idling the looper: the next screen starts inside the click itself.
        assertEquals(2001, shadowOf(screen).getNextStartedActivity().getIntExtra("Year", 0));
    }

    /** Back from the background, the welcome-back screen opens, the resume ad is asked for over it, Back stays and continue closes. */
    @Test
    public void returnFromBackgroundAsksResumeAdAndGoesOnWhenItFails() throws Exception {
        // Registers androidx startup's provider under its usual authority so its initializers run
        // as on a real launch.
        Robolectric.setupContentProvider(InitializationProvider.class, context.getPackageName() + ".androidx-startup");
        ActivityController<?> splash = SplashJobsTest.launch(context);
        shadowOf(splash.get()).getNextStartedActivity();
        splash.pause().stop().destroy();

        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Stopping Home puts the app in the background; one simulated second passes before it
        // returns.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.start().resume();

        // Coming back to the foreground starts the welcome-back screen from Home.
        Intent welcomeBack = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WelcomeBackActivity.class.getName(), welcomeBack.getComponent().getClassName());
        ActivityController<WelcomeBackActivity> welcome = Robolectric.buildActivity(WelcomeBackActivity.class, welcomeBack).setup();
        Dialog resumeLoading = ShadowDialog.getLatestDialog();
        // The dialog carries the library's animation view but is not showing by the time setup
        // returns.
        assertNotNull(resumeLoading.findViewById(com.welvora.mylibrary.R.id.rl_animation));
        assertFalse(resumeLoading.isShowing());
        assertFalse(welcome.get().isFinishing());
        // Back is swallowed: the screen keeps running.
        welcome.get().onBackPressed();
        assertFalse(welcome.get().isFinishing());
        // Only the continue button finishes the screen.
        welcome.get().findViewById(R.id.continue_button).performClick();
        assertTrue(welcome.get().isFinishing());

        // Teardown, then one more simulated second so work posted during it runs inside the test.
        welcome.pause().stop().destroy();
        home.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}

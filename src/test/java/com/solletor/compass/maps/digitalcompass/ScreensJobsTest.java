package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.SupportActivity;
import com.solletor.compass.maps.digitalcompass.activity.WelcomeBackActivity;
import com.solletor.compass.maps.digitalcompass.activity.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void welcomeContinueOpensHomeAndCountsTheVisit() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_welcome_continue).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        assertEquals(2, app.getSharedPreferences("start_welcome", 0).getInt("counts", -1));
    }

    @Test
    public void withoutMagneticSensorTheCompassCardOpensSupport() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.sensor_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent support = shadowOf(home).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());

        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class, support).setup().get();
        activity.findViewById(R.id.buttonContinue).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromTheBackgroundShowsWelcomeBackWhoseContinueCloses() throws Exception {
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ActivityController<?> splash = SplashJobsTest.launch(app);
        splash.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        home.start().resume();

        Intent welcomeBack = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(WelcomeBackActivity.class.getName(), welcomeBack.getComponent().getClassName());
        WelcomeBackActivity activity = Robolectric.buildActivity(WelcomeBackActivity.class, welcomeBack).setup().get();
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.continue_button).performClick();
        assertTrue(activity.isFinishing());
    }
}

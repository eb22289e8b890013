package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as the home screen does and lets the main looper run. */
    private ActivityController<SplashActivity> launch() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(main, 0);
        assertEquals(SplashActivity.class.getName(), launcher.activityInfo.name);
        main.setClassName(context, launcher.activityInfo.name);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, main).setup();
        for (int i = 0; i < 50 && shadowOf(controller.get()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return controller;
    }

    @Test
    public void launcherPassesSplashToLanguageScreen() throws Exception {
        SplashActivity splash = launch().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("startActivityLang"));
        assertTrue(splash.isFinishing());
        assertEquals(1L, context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getLong("countOpenSplash", 0));

        launch();
        assertEquals(2L, context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getLong("countOpenSplash", 0));
    }
}

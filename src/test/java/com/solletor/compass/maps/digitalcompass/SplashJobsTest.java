/*
 * Robolectric tests of the launcher splash: started from the launch intent, it hands over to the
 * language screen, finishes, and adds one to an open counter in the remote_config preferences each
 * launch. The second test broadcasts an install status and checks which live screens answer with
 * the restart toast. Both go through launch, which polls the main looper until the splash starts
 * its next screen.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import update.AppUpdateManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class SplashJobsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the launcher entry and runs the main looper until the splash hands over to the next screen. */
    static ActivityController<SplashActivity> launch(Context context) throws InterruptedException {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher entry no longer points at the splash.
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        // Up to 100 rounds of 10 ms: the sleep lets other threads post back, and idle() then runs
        // only tasks already due; peek leaves the intent for the caller.
        for (int i = 0; i < 100 && shadowOf(controller.get()).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return controller;
    }

    private long openCount() {
        return context.getSharedPreferences("remote_config", Context.MODE_PRIVATE).getLong("countOpenSplash", 0);
    }

    @Test
    public void launcherPassesSplashToLanguageScreen() throws Exception {
        SplashActivity splash = launch(context).get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("startActivityLang"));
        assertTrue(splash.isFinishing());
        assertEquals(1L, openCount());

        // A second launch in the same test raises the stored count to 2.
        launch(context);
        assertEquals(2L, openCount());
    }

    /**
     * A downloaded update asks for a restart while a screen listens, also once the splash that
     * opened the next screen is destroyed; a screen that has left the foreground stops listening.
     */
    @Test
    public void downloadedUpdateAsksForRestart() throws Exception {
        ActivityController<SplashActivity> splash = launch(context);
        Intent downloaded = new Intent(AppUpdateManagerImpl.ACTION_INSTALL_STATUS).putExtra("install.status", 11);

        context.sendBroadcast(downloaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.restart_update), ShadowToast.getTextOfLatestToast());

        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // Pause, create the next screen, then stop and destroy the splash: the order Android uses
        // when one activity starts another.
        splash.pause();
        ActivityController<LanguageActivity> language = Robolectric.buildActivity(LanguageActivity.class, next).setup();
        splash.stop().destroy();
        // Cleared so the next check cannot pass on the first toast.
        ShadowToast.reset();
        context.sendBroadcast(downloaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(context.getString(R.string.restart_update), ShadowToast.getTextOfLatestToast());

        // Counts are compared, not text, because the latest toast text would still be the restart
        // message.
        int toasts = ShadowToast.shownToastCount();
        language.pause().stop().destroy();
        context.sendBroadcast(downloaded);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }
}

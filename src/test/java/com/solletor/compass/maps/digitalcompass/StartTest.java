/*
 * Checks that the application is MyApplication, that the launch intent opens the splash, and that
 * the splash's loading percentage rises as the main looper's clock is advanced.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherEntryStartsSplashWhoseCountdownAdvances() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApplication);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView percentage = splash.findViewById(R.id.loading_text);
        // idleFor moves the looper clock forward and runs what falls due, so timed ticks fire
        // without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Taken 100 ms in, before the further 200 ms.
        String first = percentage.getText().toString();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(first, first.endsWith("%"));
        // Stripping the % sign lets both readings compare as integers; the message shows both on
        // failure.
        assertTrue(percentage.getText() + " after " + first,
                Integer.parseInt(percentage.getText().toString().replace("%", "")) > Integer.parseInt(first.replace("%", "")));
    }
}

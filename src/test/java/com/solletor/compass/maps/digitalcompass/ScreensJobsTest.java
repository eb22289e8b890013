/*
 * Robolectric tests that drive three screens through their views: sleep direction turns its
 * compass from simulated sensor readings and goes home on back, welcome's continue opens home and
 * stores a visit count, and home's compass card opens support when no magnetic sensor exists. Each
 * test prepares system state through shadows before setup(), clicks, idles the main looper so
 * posted work runs, and reads the started intent from the activity's shadow.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.SensorManager;
import android.hardware.Sensor;
import android.location.LocationManager;
import android.os.Looper;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.SleepDirectionActivity;
import com.solletor.compass.maps.digitalcompass.activity.SupportActivity;
import com.solletor.compass.maps.digitalcompass.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class ScreensJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void sleepDirectionTurnsWithTheDeviceAndBackGoesHome() {
        SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // Both sensors must be registered so getDefaultSensor finds them for the screen's
        // listeners and for the events sent below.
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // setup() runs create, start and resume, so listeners registered there exist before any
        // event is sent.
        SleepDirectionActivity activity = Robolectric.buildActivity(SleepDirectionActivity.class).setup().get();

        // Flat, with north to the device's left: it points East, so the arrow turns back by 90°.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[]{0f, 0f, 9.81f}).setTimestamp(1L).build());
        // Worked values: gravity only on +z keeps the device flat, and the field's horizontal
        // part, 30 along -x, puts north to the left.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[]{-30f, 0f, -40f}).setTimestamp(1L).build());
        // Runs what the sensor listeners posted to the main thread before the rotation is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-90f, activity.findViewById(R.id.compassContinue).getRotation(), 0.5f);

        activity.findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity also takes the intent off the shadow's queue.
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void welcomeContinueOpensHomeAndCountsTheVisit() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        activity.findViewById(R.id.ll_welcome_continue).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // A default of -1 makes a missing key fail rather than match.
        assertEquals(2, app.getSharedPreferences("start_welcome", 0).getInt("counts", -1));
    }

    @Test
    public void withoutMagneticSensorTheCompassCardOpensSupport() {
        // This test registers no sensor, so home finds no magnetic sensor.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.sensor_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent support = shadowOf(home).getNextStartedActivity();
        assertEquals(SupportActivity.class.getName(), support.getComponent().getClassName());

        // Built from the intent home sent, so support gets the same extras.
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class, support).setup().get();
        activity.findViewById(R.id.buttonContinue).performClick();
        assertTrue(activity.isFinishing());
    }
}

/*
 * Sets up a device where location permission is granted but both the GPS and network providers are
 * turned off, then opens Home and taps the level card. The test expects a LocationSettingsDialog
 * to be showing and no activity to start at that point. The dialog's got-it button must then start
 * the system location source settings. The same main looper is idled after each step, so that
 * posted dialog and click work has run before the assertions.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import dialogs.LocationSettingsDialog;

/** Home with location permission but location services off: the dialog leads to their settings. */
@RunWith(RobolectricTestRunner.class)
public class LocationServicesDialogTest {
    @Test
    public void withServicesOffTheMapCardAsksForThemAndGotItOpensTheirSettings() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Home is built on a device that reports a magnetic field sensor.
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are disabled, so no location source is on even though permission is
        // granted.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        home.findViewById(R.id.level_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof LocationSettingsDialog && dialog.isShowing());
        // A null result shows that the card tap showed the dialog and did not start an activity.
        assertNull(shadowOf(home).getNextStartedActivity());

        dialog.findViewById(R.id.got_it_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes each intent as it returns it, and nothing was started
        // earlier, so this is the intent from got-it.
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
    }
}

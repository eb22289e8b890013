/*
 * Runs the compass-and-map screen and the map screen on a Robolectric device with granted
 * location, accelerometer, magnetic and rotation-vector sensors, and a simulated GPS fix. Sensor
 * readings are pushed straight to the registered listeners and the main looper is idled, so the
 * screen's texts, the map camera and the dialogs can be checked synchronously. Map state is read
 * through the static MapFragment.map and MapFragment.uiSettings. The network-check test uses a
 * local server socket and the "network.check.port" system property, and waits for the check's
 * worker thread to finish.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;

import dialogs.RateDialog;
import map.MapFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.SensorEventBuilder;

@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {
    /**
     * Set up fresh before each test and shared with feedSensors and the assertions.
     */
    private Application app;
    private SensorManager sensorManager;

    /**
     * Runs before every test. The simulated fix at 48.8584, 2.2945 is the location the texts and
     * the map screen are later expected to show.
     */
    @Before
    public void deviceWithSensorsPermissionAndLocation() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        shadowOf(sensorManager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR));
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(48.8584);
        here.setLongitude(2.2945);
        here.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(here);
    }

    /** Gravity straight down and the magnetic field along the device's x axis (north to its left or right). */
    private void feedSensors(float fieldX) {
        // Sends the accelerometer reading first and then the magnetic one, both with timestamp 1.
        // Worked example: a field of (-30, 0, -40) has a horizontal part of 30 and a magnitude of
        // sqrt(30² + 40²) = 50, which the test expects as "50 μT" with heading 90°; fieldX = 30 is
        // expected to give 270°.
        for (Object[] reading : new Object[][]{{Sensor.TYPE_ACCELEROMETER, new float[]{0f, 0f, 9.81f}},
                {Sensor.TYPE_MAGNETIC_FIELD, new float[]{fieldX, 0f, -40f}}}) {
            shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                    .setSensor(sensorManager.getDefaultSensor((Integer) reading[0]))
                    .setValues((float[]) reading[1]).setTimestamp(1L).build());
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Casts the found view to TextView, so the id must belong to a text view.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void compassWithMapShowsSavedPlaceFollowsHeadingAndLeavesForHome() {
        // The saved place is stored as strings under latDouble and lonDouble, and "lat" holds the
        // display text that the copy step later puts on the clipboard.
        app.getSharedPreferences("MY_PRE", 0).edit().putString("latDouble", "21.5").putString("lonDouble", "105.25")
                .putString("lat", "21°0.0'").apply();
        Intent intent = new Intent(app, LocationInfoActivity2.class).putExtra("showScreen", 2);
        LocationInfoActivity2 activity = Robolectric.buildActivity(LocationInfoActivity2.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // First visit: the tutorial; the map opens on the saved place, the texts show the device's location.
        ShadowDialog.getLatestDialog().dismiss();
        // LatLng values are compared through toString, so the check is an exact text match of the
        // camera target.
        assertEquals(new LatLng(21.5, 105.25).toString(), MapFragment.map.getCameraPosition().target.toString());
        assertEquals("48.8584", text(activity, 2131428617));
        assertEquals("2.2945", text(activity, 2131428621));

        // North to the device's left: it points East.
        feedSensors(-30f);
        assertEquals("90°", text(activity, 2131428551));
        assertEquals("East", text(activity, 2131428550));
        assertEquals("50 μT", text(activity, 2131428623));
        feedSensors(30f);
        assertEquals("270°", text(activity, 2131428551));

        // The rotation vector turns the map to the heading: a quarter turn about z faces East.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR))
                .setValues(new float[]{0f, 0f, (float) -Math.sin(Math.PI / 4), (float) Math.cos(Math.PI / 4)}).setTimestamp(1L).build());
        // The quaternion (0, 0, -sin 45°, cos 45°) is a 90° rotation about z. The check subtracts
        // activity.declination, so it holds whatever declination the activity worked out for the
        // fix, within 0.5°.
        assertEquals(90f, Math.abs(MapFragment.map.getCameraPosition().bearing - activity.declination), 0.5f);

        // Copy the latitude: label + saved MY_PRE/lat.
        activity.findViewById(2131427618).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is the label plus the saved MY_PRE "lat" string, not the device location
        // shown on screen.
        assertEquals("Latitude: 21°0.0'", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.latitude_copied), ShadowToast.getTextOfLatestToast());

        // Back asks to rate; leaving opens Home.
        activity.onBackPressed();
        // Pressing back shows the rating dialog instead of leaving at once; only tv_leave starts
        // Home.
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        rate.findViewById(R.id.tv_leave).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mapStyleSheetSwitchesSatelliteAndNormalAndStoresIt() {
        LocationInfoActivity2 activity = Robolectric.buildActivity(LocationInfoActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Each step holds the button id, the expected map type and the expected stored STYLE_MAP
        // value. Satellite comes first, so each step changes the value stored by the step before.
        int[][] steps = {{R.id.bt_satellite, GoogleMap.MAP_TYPE_SATELLITE, 0}, {R.id.bt_normal, GoogleMap.MAP_TYPE_NORMAL, 1}};
        for (int[] step : steps) {
            // The sheet is opened again each round because picking a style closes it, as the last
            // assertion in the loop checks.
            activity.findViewById(2131427843).performClick();
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(step[0]).performClick();
            assertEquals(step[1], MapFragment.map.mapType);
            assertEquals(step[2], app.getSharedPreferences("data", 0).getInt("STYLE_MAP", -1));
            assertTrue(!sheet.isShowing());
        }
    }

    @Test
    public void lockStopsMapRotationAndUnlockGivesItBack() {
        LocationInfoActivity2 activity = Robolectric.buildActivity(LocationInfoActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The same view toggles the lock: the first click turns rotate gestures off and the second
        // turns them back on, each with its own toast.
        activity.findViewById(2131427802).performClick();
        assertFalse(MapFragment.uiSettings.rotateGestures);
        assertEquals(app.getString(R.string.lock_map_toast), ShadowToast.getTextOfLatestToast());
        activity.findViewById(2131427802).performClick();
        assertTrue(MapFragment.uiSettings.rotateGestures);
        assertEquals(app.getString(R.string.unlock_map_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedLocationExplainsAndOpensTheAppSettings() {
        LocationInfoActivity2 activity = Robolectric.buildActivity(LocationInfoActivity2.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Request code 1111 with a result of -1, which is PackageManager.PERMISSION_DENIED.
        activity.onRequestPermissionsResult(1111, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(2132017226), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button leads to the app's own details page in system settings and closes
        // the dialog.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mapScreenCentresOnTheDevicesLocation() {
        MapsActivity activity = Robolectric.buildActivity(MapsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new LatLng(48.8584, 2.2945).toString(), activity.googleMap.getCameraPosition().target.toString());
        // Besides centring on the simulated fix, the map screen is expected to hold exactly one
        // marker.
        assertEquals(1, activity.googleMap.markers.size());
    }

    /** Location granted under 1112: the network check runs on its own thread and only a failed connection says so. */
    @Test
    public void grantedLocationChecksTheNetwork() throws Exception {
        LocationInfoActivity2 activity = Robolectric.buildActivity(LocationInfoActivity2.class).setup().get();
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        int[] granted = {0, 0};
        // Port 0 lets the OS choose a free port, which is passed to the check through the
        // "network.check.port" property. accept() waits up to 5 s for the check to connect, so the
        // first round proves that a successful connection is made.
        try (java.net.ServerSocket server = new java.net.ServerSocket(0)) {
            System.setProperty("network.check.port", String.valueOf(server.getLocalPort()));
            // Clears earlier toasts so the later null check sees only what this check showed.
            ShadowToast.reset();
            activity.onRequestPermissionsResult(1112, permissions, granted);
            server.setSoTimeout(5000);
            server.accept().close();
        }
        // Gives the worker thread time to post a toast if it were going to; none is expected after
        // a successful connection.
        Thread.sleep(200);
        assertEquals(null, ShadowToast.getTextOfLatestToast());

        // The server socket is closed by now, so this connection fails. The loop polls for up to
        // 50 × 100 ms = 5 s and idles the main looper each time so the toast posted from the
        // worker can show.
        activity.onRequestPermissionsResult(1112, permissions, granted);
        for (int i = 0; i < 50 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        // Clears the property so later tests do not inherit this port.
        System.clearProperty("network.check.port");
        // Each check's thread ends once the check has run.
        for (int i = 0; i < 50 && checkThreads() > 0; i++) Thread.sleep(100);
        assertEquals(0, checkThreads());
    }

    /**
     * Counts live threads named "check_network" across the whole JVM.
     */
    private static long checkThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("check_network")).count();
    }
}

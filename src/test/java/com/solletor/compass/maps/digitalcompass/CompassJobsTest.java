/*
 * Drives the compass screens end to end under Robolectric: each test builds an activity, clicks
 * views, runs the main looper, then reads the next started intent, toasts, dialogs, shared
 * preferences or Hawk storage. setUp grants both location permissions and registers an
 * accelerometer and a magnetometer with the shadow sensor manager. feedHeadingEast then sends one
 * reading from each sensor so CompassActivity can compute a heading. Tests that move between
 * screens build the next activity from the intent the previous one recorded, so extras travel as
 * they do in the app. HanoiGeocoder replaces the address lookup only in the test that names it in
 * its config.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.WindowManager;
import android.webkit.WebView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.hawk.Hawk;
import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.InfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.PolicyActivity;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import models.CompassItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompassJobsTest {
    private Application app;
    /**
     * The two sensor objects are kept because every event must name the sensor it comes from, and
     * the activity can only find sensors the shadow manager has been given.
     */
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CompassActivity.lastClickTime = 0; // the shared tap guard outlives a test, the clock does not
        // Granted for every test; locationRequestRefusedShowsTheSettingsDialog revokes them again
        // inside its own test.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // ShadowSensor.newInstance builds a sensor of the given type, and addSensor makes the
        // shadow manager hand it to the activity when it asks for that type.
        accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        shadowOf(sensorManager).addSensor(accelerometer);
        shadowOf(sensorManager).addSensor(magnetometer);
    }

    /** Lying flat with magnetic north to the device's left: the device points east. */
    private void feedHeadingEast() {
        // Gravity of 9.81 on z alone means the screen faces up with no tilt. The field's
        // horizontal part is -20 on x, pointing to the device's left, so the top edge (y) faces
        // east and the azimuth is 90 degrees. Its strength is sqrt(20² + 40²) ≈ 44.7, which the
        // screen shows as 45 µT.
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.81f}).build());
        shadowOf(sensorManager).sendSensorEventToListeners(SensorEventBuilder.newBuilder(magnetometer, new float[]{-20f, 0f, -40f}).build());
        // Runs whatever the listeners posted to the main thread, so the views hold the new heading
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The address lookup answers one address in Hanoi for any position. */
    @Implements(Geocoder.class)
    public static class HanoiGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // Only the fields the assertions read are set. The latitude and longitude are echoed
            // back, so any coordinates shown come from the fix itself.
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "1 Trang Tien, Hanoi");
            address.setThoroughfare("Trang Tien");
            address.setAdminArea("Hanoi");
            address.setCountryName("Vietnam");
            address.setLatitude(latitude);
            address.setLongitude(longitude);
            // A single result, so the screen has exactly one address to format.
            return Collections.singletonList(address);
        }
    }

    @Test
    @Config(shadows = HanoiGeocoder.class)
    public void compassTurnsWithTheSensorsAndShowsTheAddress() {
        // GPS is marked enabled and given a last fix with an altitude, so the activity can show
        // position and height without waiting for updates.
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.0288);
        fix.setLongitude(105.8542);
        fix.setAltitude(100);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The sensor card leads to the compass here because setUp granted location. The recorded
        // intent is reused so any extras reach CompassActivity.
        home.findViewById(R.id.sensor_card).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toCompass = shadowOf(home).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), toCompass.getComponent().getClassName());

        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, toCompass).setup().get();
        feedHeadingEast();

        // headingText and locationText are static on CompassActivity, so they are read through the
        // class rather than the instance.
        assertEquals("90° East", CompassActivity.headingText.getText().toString());
        assertEquals(90f, compass.defaultCompass.renderer.orientation.azimuth, 0.01f);
        assertEquals("45 µT", ((TextView) compass.findViewById(R.id.tv_magnetic)).getText().toString());
        // The address line is followed by a period and a line break, and the altitude of 100
        // closes the text as " 100m".
        assertTrue(CompassActivity.locationText.getText().toString().startsWith("1 Trang Tien, Hanoi.\n"));
        assertTrue(CompassActivity.locationText.getText().toString().endsWith(" 100m"));
        // Five decimals each: 21.0288 becomes 21.02880 and 105.8542 becomes 105.85420.
        assertEquals("21.02880, 105.85420", compass.detailText.getText().toString());
        SharedPreferences saved = app.getSharedPreferences("MY_PRE", 0);
        // The saved address joins thoroughfare, admin area and country, each one followed by a
        // comma.
        assertEquals("Trang Tien,Hanoi,Vietnam,", saved.getString("add", ""));
        // Degrees, then the fraction rounded to three places: 21.0288 keeps 0.029.
        String lat = saved.getString("lat", "");
        assertTrue(lat, lat.startsWith("21°") && lat.endsWith("'"));
        // substring(3, length - 1) drops the three characters of "21°" and the closing apostrophe,
        // leaving only the fraction. A tolerance is used because the string's exact digits are not
        // fixed by this test.
        assertEquals(0.029, Double.parseDouble(lat.substring(3, lat.length() - 1)), 1e-9);
    }

    /** The dial's tick marks follow the view to a new size, as the labels do. */
    @Test
    public void dialTicksFollowANewSize() {
        // Drawing at 1000 and then 500 pixels checks that the tick path is rebuilt for the second
        // size rather than kept from the first. The expected centre is 500 then 250 and the width
        // 720 then 360, with small margins.
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        android.graphics.RectF bounds = new android.graphics.RectF();
        for (int size : new int[]{1000, 500}) {
            compass.defaultCompass.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)));
            compass.defaultCompass.renderer.minorTicks.computeBounds(bounds, true);
            assertEquals(size / 2f, bounds.centerX(), 1f);
            assertEquals(size * 0.72f, bounds.width(), 2f);
        }
    }

    @Test
    public void lockHoldsTheHeadingAndPersists() {
        // The lock only works with location turned on, so GPS is enabled before the activity is
        // built.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The toast and the stored flag are checked right after the click, before any sensor data
        // arrives.
        compass.lockButton.performClick();
        assertEquals("Compass locked", ShadowToast.getTextOfLatestToast());
        assertTrue(app.getSharedPreferences("lock_compass", 0).getBoolean("lock_compass", false));
        // With the lock on, a full east reading leaves the dial's azimuth at its initial 0.
        feedHeadingEast();
        assertEquals(0f, compass.defaultCompass.renderer.orientation.azimuth, 0f);

        // A fresh activity reads the stored flag, so the lock survives reopening. Clicking again
        // turns it off and stores false.
        CompassActivity reopened = Robolectric.buildActivity(CompassActivity.class).setup().get();
        assertTrue(reopened.compassController.locked);
        reopened.lockButton.performClick();
        assertEquals("Compass unlocked", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSharedPreferences("lock_compass", 0).getBoolean("lock_compass", true));
    }

    /** With location off, neither the lock nor the map icon goes anywhere, and the dial keeps turning. */
    @Test
    public void lockNeedsLocationTurnedOn() {
        // Both GPS and network providers are switched off, so no location source is available.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        compass.lockButton.performClick();
        assertEquals(app.getString(R.string.need_permission), ShadowToast.getTextOfLatestToast());
        // contains is used rather than getBoolean, so the test proves the refused lock wrote
        // nothing at all.
        assertFalse(app.getSharedPreferences("lock_compass", 0).contains("lock_compass"));

        compass.findViewById(R.id.iv_map).performClick();
        // The map icon starts nothing while location is off.
        assertEquals(null, shadowOf(compass).getNextStartedActivity());
        feedHeadingEast();
        // Unlike the locked case, the dial still follows the sensors to 90 degrees.
        assertEquals(90f, compass.defaultCompass.renderer.orientation.azimuth, 0.01f);
    }

    @Test
    public void infoOpensThePrivacyPolicy() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        compass.findViewById(R.id.iv_info).performClick();
        Intent toInfo = shadowOf(compass).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), toInfo.getComponent().getClassName());

        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, toInfo).setup().get();
        // The expected version text is fixed here and must change whenever the app's version
        // changes.
        assertEquals("Compass: Version 1.8.0", ((TextView) info.findViewById(R.id.tv_info_version)).getText().toString());
        info.findViewById(R.id.ll_info_policy).performClick();
        Intent toPolicy = shadowOf(info).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), toPolicy.getComponent().getClassName());

        PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, toPolicy).setup().get();
        WebView webView = policy.findViewById(R.id.webView);
        // The shadow reports the page the WebView was asked to open, without loading it.
        assertEquals("https://privacy.example/Privacy-Policy-ASA002_compass.html", shadowOf(webView).getLastLoadedUrl());
        policy.findViewById(R.id.ivBack).performClick();
        // The back icon finishes the policy screen rather than starting another one.
        assertTrue(policy.isFinishing());
    }

    /** The rating dialog's submit button acts on the chosen stars; "maybe later" only closes it. */
    @Test
    public void infoRatingSubmitsTheChosenStars() {
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
        info.findViewById(2131428631).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(2);
        // Two stars lead to a chooser that wraps a SENDTO intent, and submitting also dismisses
        // the dialog.
        dialog.findViewById(R.id.btnSubmit).performClick();
        Intent chooser = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SENDTO, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        assertFalse(dialog.isShowing());

        // A second tap creates a new dialog, so the latest dialog is fetched again before tapping
        // maybe later.
        info.findViewById(2131428631).performClick();
        Dialog later = ShadowDialog.getLatestDialog();
        later.findViewById(R.id.btnMaybe).performClick();
        assertFalse(later.isShowing());
        // getNextStartedActivity already consumed the chooser above, so null here means maybe
        // later started nothing.
        assertEquals(null, shadowOf(info).getNextStartedActivity());
    }

    @Test
    public void exitReturnsHome() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        // The looper runs before the check, so a start posted to the main thread is also seen. The
        // back icon both starts HomeActivity explicitly and finishes the compass.
        compass.findViewById(R.id.iv_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(compass).getNextStartedActivity().getComponent().getClassName());
        assertTrue(compass.isFinishing());
    }

    @Test
    public void settingsTogglesPersist() {
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        compass.findViewById(R.id.iv_setting).performClick();
        Intent toSettings = shadowOf(compass).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), toSettings.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, toSettings).setup().get();
        // Each click flips a switch: screen-on goes from off to on and magnetic field from on to
        // off. Both values are written to MY_PRE straight away.
        settings.findViewById(R.id.sw_screen_on).performClick();
        settings.findViewById(R.id.sw_mag_field).performClick();
        SharedPreferences prefs = app.getSharedPreferences("MY_PRE", 0);
        assertTrue(prefs.getBoolean("screenOn", false));
        assertFalse(prefs.getBoolean("mag_field", true));
        // Turning screen-on also sets the keep-screen-on flag on the settings window itself.
        assertTrue((settings.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        // A new SettingActivity restores both switches from MY_PRE. The location switch is
        // expected to be checked under the permissions granted in setUp.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sw_screen_on)).isChecked());
        assertFalse(((CompoundButton) reopened.findViewById(R.id.sw_mag_field)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sw_location)).isChecked());
    }

    @Test
    public void locationInfoShowsAndCopiesTheSavedPosition() {
        // commit writes synchronously, so the saved position and address are in place before
        // LocationInfoActivity reads them.
        app.getSharedPreferences("MY_PRE", 0).edit().putString("lat", "21°0.0'").putString("lon", "105°0.0'")
                .putString("add", "Main St,Hanoi,Vietnam,").commit();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.nav_location).performClick();
        Intent toLocation = shadowOf(settings).getNextStartedActivity();
        assertEquals(LocationInfoActivity.class.getName(), toLocation.getComponent().getClassName());

        LocationInfoActivity location = Robolectric.buildActivity(LocationInfoActivity.class, toLocation).setup().get();
        assertEquals("21°0.0'", ((TextView) location.findViewById(R.id.tv_latitude_value)).getText().toString());
        assertEquals("Main St,Hanoi,Vietnam,", location.addressValue.getText().toString());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying puts a labelled line on the clipboard: the label, a colon and a space, then the
        // value as shown on screen.
        location.findViewById(R.id.iv_copy_latitude).performClick();
        assertEquals("Latitude: 21°0.0'", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Latitude copied", ShadowToast.getTextOfLatestToast());
        location.findViewById(R.id.iv_copy_address).performClick();
        assertEquals("Address: Main St,Hanoi,Vietnam,", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void locationRequestRefusedShowsTheSettingsDialog() {
        // Revokes what setUp granted, so the request below is refused.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationInfoActivity location = Robolectric.buildActivity(LocationInfoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within a second of the last are ignored
        location.findViewById(R.id.btn_request_location).performClick();
        // The request uses code 1111, and the result call below repeats that code so the activity
        // takes it as the answer to its own request.
        assertEquals(1111, shadowOf(location).getLastRequestedPermission().requestCode);

        // Robolectric records permission requests but does not answer them, so the denial is fed
        // in by hand.
        location.onRequestPermissionsResult(1111, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(location.alertDialog.isShowing());
        // The tint is read only after the dialog shows, because AlertDialog creates its buttons at
        // that point.
        assertEquals(app.getColor(R.color.purple_700), location.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).getCurrentTextColor());
    }

    /** Opens the style screen from the compass and taps the style at this position. */
    private ChangeCompassActivity tapStyle(int position) {
        // The style screen is reached through the compass, so its intent carries what the app
        // passes. Opening it finishes the compass.
        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class).setup().get();
        compass.findViewById(R.id.iv_change_compass).performClick();
        assertTrue(compass.isFinishing());
        Intent toStyles = shadowOf(compass).getNextStartedActivity();
        ChangeCompassActivity styles = Robolectric.buildActivity(ChangeCompassActivity.class, toStyles).setup().get();
        RecyclerView list = styles.findViewById(R.id.rv_compass);
        // RecyclerView only creates holders for rows that are laid out, so the list is scrolled
        // first. Without the scroll, findViewHolderForAdapterPosition could return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // taps within a second of the last are ignored
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The positive button of the confirm dialog applies the choice. idle lets any posted
        // navigation run before the caller checks.
        shadowOf(Looper.getMainLooper()).idle();
        return styles;
    }

    @Test
    public void choosingTheSecondStyleShowsItOnTheCompass() {
        ChangeCompassActivity styles = tapStyle(1);
        // Position 1 is saved as the chosen style index.
        assertEquals(1, app.getSharedPreferences("MY_PRE", 0).getInt("position", 0));
        // An unlocked style closes the picker and starts the compass again.
        assertTrue(styles.isFinishing());
        Intent back = shadowOf(styles).getNextStartedActivity();
        assertEquals(CompassActivity.class.getName(), back.getComponent().getClassName());

        CompassActivity compass = Robolectric.buildActivity(CompassActivity.class, back).setup().get();
        // With an image style chosen, the drawn default dial is hidden, and Hawk holds the chosen
        // item, here the style 1 image.
        assertEquals(View.INVISIBLE, compass.defaultCompass.getVisibility());
        assertEquals(R.drawable.img_compass_style_1, Hawk.<CompassItem>get("compass_choose").mainImageRes);
    }

    @Test
    public void aLockedStyleIsUnlockedAndKept() {
        ChangeCompassActivity styles = tapStyle(3);
        // Position 3 is locked: the picker stays open and shows a dialog instead of returning to
        // the compass.
        assertFalse(styles.isFinishing());
        Dialog lockDialog = ShadowDialog.getLatestDialog();
        // The ads button dismisses the dialog and marks item 3 as unlocked in the list Hawk
        // stores, so the unlock persists.
        lockDialog.findViewById(R.id.btnAds).performClick();
        assertFalse(lockDialog.isShowing());
        assertTrue(Hawk.<List<CompassItem>>get("list_compass").get(3).unlocked);
    }
}

/*
 * Exercises HomeActivity: its analytics events, the cards with and without location permission and
 * services, the rating dialog at zero, two and five stars, the feedback sheet, sharing, permission
 * denial and the back button. The helpers build the activity and idle the main looper after each
 * click, because the screen posts its work. next and chosen read the intent it started, and chosen
 * unwraps a chooser to the intent inside. Tests share process state: the ad manager's resume
 * setting is restored after each test, and one test relies on a second open within the same test
 * behaving differently from the first.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.SleepDirectionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import permission.PermissionBottomSheet;

/** Home dashboard with rate, feedback, share and analytics. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Both location permissions, used both to grant them and to fake the answer to request 1111.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /** Leaving for mail, store or settings turns resume ads off for Home in the process-wide manager: back on for the next test. */
    @After
    public void resumeAdsBackOn() {
        AppOpenManager.getInstance().enableAppResumeWithActivity(HomeActivity.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles after setup so anything Home posts while opening has already run.
        idle();
        return home;
    }

    private static String next(HomeActivity home) {
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    private static Intent chosen(HomeActivity home) {
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser action is asserted first, so the caller never unwraps anything other than a
        // chooser's inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        idle();
    }

    @Test
    public void openingHomeRecordsItsAnalyticsEvents() {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication());
        // The instance is shared across opens, so earlier events are cleared first. Otherwise a
        // previous test's open could satisfy the checks.
        analytics.events.clear();
        home();
        List<String> names = new ArrayList<>();
        // Only event names are compared; their parameters are ignored.
        for (Pair<String, ?> event : analytics.events) names.add(event.first);
        assertTrue(names.toString(), names.contains("home_open"));
        assertTrue(names.toString(), names.contains("home_view"));
    }

    @Test
    public void withoutLocationTheCardsOpenThePermissionSheet() {
        HomeActivity home = home();
        // No permission is granted here, so the sensor card shows the permission sheet instead of
        // opening the compass.
        click(home, R.id.sensor_card);
        PermissionBottomSheet sheet = (PermissionBottomSheet) home.getSupportFragmentManager().findFragmentByTag("activateBottomSheetDialog");
        assertNotNull(sheet);
        // The sheet's state holds the id of the card that opened it.
        assertEquals(R.id.sensor_card, sheet.state);
        sheet.getView().findViewById(R.id.sheet_allow).performClick();
        // Allow asks the system for the permissions with code 1111.
        assertEquals(1111, shadowOf(home).getLastRequestedPermission().requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        // The grant is applied to the app first and then reported, with 0 (PERMISSION_GRANTED) for
        // both, so the activity sees a real grant. The sheet is then removed.
        home.onRequestPermissionsResult(1111, LOCATION, new int[]{0, 0}, 0);
        idle();
        assertTrue(!sheet.isAdded());
    }

    @Test
    public void withLocationTheCardsOpenTheirScreens() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // A magnetic sensor and enabled GPS are provided along with the permissions, which is the
        // setup under which every card below opens its screen.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = home();
        // The cards open these screens: sensor_card the compass, level_card LocationInfoActivity2
        // with showScreen 2, map_card the feng shui compass, rating_card sleep direction, and
        // share_card the language screen, told that it came from Home.
        click(home, R.id.sensor_card);
        assertEquals(CompassActivity.class.getName(), next(home));
        click(home, R.id.level_card);
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(LocationInfoActivity2.class.getName(), map.getComponent().getClassName());
        assertEquals(2, map.getIntExtra("showScreen", 0));
        click(home, R.id.map_card);
        assertEquals(FengshuiCompassActivity.class.getName(), next(home));
        click(home, R.id.rating_card);
        assertEquals(SleepDirectionActivity.class.getName(), next(home));
        click(home, R.id.share_card);
        Intent language = shadowOf(home).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), language.getComponent().getClassName());
        assertEquals("Home", language.getStringExtra("startActivityLang"));
    }

    @Test
    public void withLocationServicesOffTheMapCardAsksToTurnThemOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both providers off, the level card asks for location to be turned on instead of
        // opening its screen.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        HomeActivity home = home();
        click(home, R.id.level_card);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.got_it_button).performClick();
        // got_it_button opens the system location settings.
        assertEquals(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
    }

    private static void rate(HomeActivity home, float stars) {
        // tools_card opens the rating dialog. The stars are set on its bar before rate now is
        // tapped.
        click(home, R.id.tools_card);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.tv_rate_now).performClick();
        idle();
    }

    @Test
    public void twoStarsOpenTheFeedbackEmail() {
        HomeActivity home = home();
        rate(home, 2);
        Intent email = chosen(home);
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertTrue(email.getDataString(), email.getDataString().startsWith("mailto:feedback@mail.example?subject=Feedback Compass&body="));
        // The body carries the chosen stars as a float, so 2 appears as 2.0.
        assertTrue(email.getDataString(), email.getDataString().contains("> Rate*: 2.0"));
    }

    @Test
    public void fiveStarsOpenTheStoreAndStoreRated() {
        HomeActivity home = home();
        rate(home, 5);
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.solletor.compass.maps.digitalcompass", store.getDataString());
        // Five stars open the store page, set rated to true in the data preferences and close the
        // dialog.
        assertTrue(home.getSharedPreferences("data", Context.MODE_PRIVATE).getBoolean("rated", false));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void zeroStarsAskForFeedbackAndKeepTheDialog() {
        HomeActivity home = home();
        rate(home, 0);
        // Zero stars only show a toast: the dialog stays open and nothing is started.
        assertEquals("Please feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void feedbackNeedsASubjectThenSendsTheEmail() {
        HomeActivity home = home();
        // menu_image opens the feedback sheet.
        click(home, R.id.menu_image);
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Sending with an empty subject is refused with a toast and starts nothing.
        sheet.findViewById(R.id.feedback_send).performClick();
        assertEquals(home.getString(R.string.required_subject), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        ((EditText) sheet.findViewById(R.id.feedback_subject)).setText(" Wrong north ");
        ((EditText) sheet.findViewById(R.id.feedback_body)).setText("It points south");
        sheet.findViewById(R.id.feedback_send).performClick();
        Intent email = chosen(home);
        // The subject is trimmed and appended to email_subject after an underscore, then
        // Uri-encoded: " Wrong north " becomes email_subject + "_Wrong north". The body's spaces
        // become %20.
        assertEquals("mailto:feedback@mail.example?subject=" + Uri.encode(home.getString(R.string.email_subject) + "_Wrong north")
                + "&body=It%20points%20south", email.getDataString());
    }

    @Test
    public void shareStartsTheChooserWithTheStoreLink() {
        HomeActivity home = home();
        // settings_card shares the app. The text is the app name, a space, then the store link
        // built from the package name.
        click(home, R.id.settings_card);
        Intent share = chosen(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(home.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + home.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void deniedPermissionShowsTheSettingsDialog() {
        HomeActivity home = home();
        // -1 is PERMISSION_DENIED for the fine permission, which is enough to show the settings
        // dialog even though coarse reports 0, granted.
        home.onRequestPermissionsResult(1111, LOCATION, new int[]{-1, 0}, 0);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(home).getNextStartedActivity();
        // The positive button opens this app's details page in system settings and dismisses the
        // dialog.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertTrue(!dialog.isShowing());
    }

    @Test
    public void backShowsAToastThenLeaves() {
        HomeActivity home = home();
        // The first back press only warns with a toast; the second one finishes the activity.
        home.onBackPressed();
        assertEquals(home.getString(R.string.press_back_exit), ShadowToast.getTextOfLatestToast());
        assertTrue(!home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backOnTheSecondOpenAsksForARating() {
        // The first open exists only so that the next one is a second open.
        home();
        HomeActivity second = home();
        second.onBackPressed();
        idle();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rating_bar));
        // Not now closes the dialog and lets Home finish.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_not_now).performClick();
        assertTrue(second.isFinishing());
    }
}

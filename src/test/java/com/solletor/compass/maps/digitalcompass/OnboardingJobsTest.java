/*
 * Walks through the onboarding flow under Robolectric. It pages through the tutorial with its next
 * button until the last page starts the permission screen. On that screen it drives the location
 * switch, the continue and later buttons, and the grant or denial results for request code 1112.
 * Results are read from the recorded started intents, the dialogs on screen, the switch state and
 * the "MY_PRE" preferences. idle() runs posted main-looper work before each check that depends on
 * it.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import popups.PermissionWarningDialog;

/** Tutorial and permission screen. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {
    /**
     * Shared by the tests as the permission array; the grant result arrays line up with it entry
     * for entry.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tutorialPagesWithNextAndTheLastNextOpensPermissions() {
        // INTRO_FROM_SPLASH set to true matches the intent that the language screen starts from
        // the splash.
        Intent fromLanguage = new Intent(RuntimeEnvironment.getApplication(), TutorialActivity.class).putExtra("INTRO_FROM_SPLASH", true);
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class, fromLanguage).setup().get();
        idle();
        ViewPager2 pager = tutorial.findViewById(R.id.view_pager);
        // The page count is read from the adapter. With 3 pages, the loop clicks next twice to
        // reach pages 1 and 2, and only the click after that starts the permission screen.
        int pages = pager.getAdapter().getItemCount();
        assertEquals(0, pager.getCurrentItem());
        for (int page = 1; page < pages; page++) {
            tutorial.findViewById(R.id.btn_next).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
        }
        assertEquals(null, shadowOf(tutorial).getNextStartedActivity());
        tutorial.findViewById(R.id.btn_next).performClick();
        idle();
        assertEquals(PermissionActivity.class.getName(), shadowOf(tutorial).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tutorial.isFinishing());
    }

    @Test
    public void grantingLocationTurnsTheSwitchOnAndContinueOpensHome() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        // Tapping the switch is expected to request location permission with request code 1112.
        activity.binding.locationSwitch.performClick();
        assertEquals(1112, shadow.getLastRequestedPermission().requestCode);
        // Grants in the shadow application before reporting the result, so any permission check
        // the activity makes agrees with the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        activity.onRequestPermissionsResult(1112, LOCATION, new int[]{0, 0});
        assertTrue(activity.binding.locationSwitch.isChecked());
        // Once permission is granted, the switch stays on and can no longer be tapped.
        assertFalse(activity.binding.locationSwitch.isClickable());

        activity.binding.continueButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Continue also records "openPer" as true in MY_PRE.
        assertTrue(activity.getSharedPreferences("MY_PRE", 0).getBoolean("openPer", false));
    }

    @Test
    public void laterOpensHomeWithoutPermissions() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // Later opens Home and closes the screen without any permission request or warning.
        activity.binding.laterButton.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void continueWithoutLocationAsksAgain() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // With no permission granted, continue shows PermissionWarningDialog and starts nothing.
        activity.binding.continueButton.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PermissionWarningDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void deniedLocationShowsTheSettingsDialog() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        activity.binding.locationSwitch.performClick();
        // Both results are -1 (denied), so the switch must stay off and a settings dialog appears.
        activity.onRequestPermissionsResult(1112, LOCATION, new int[]{-1, -1});
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.binding.locationSwitch.isChecked());
        AlertDialog alert = (AlertDialog) dialog;
        assertEquals(activity.getString(R.string.per_dialog_set), alert.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        // The intent targets this app's details page through a "package:" URI built from its
        // package name.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }
}

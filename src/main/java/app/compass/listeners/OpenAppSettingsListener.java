/*
 * Dialog button handler that sends the user to this app's page in system settings. It first
 * disables the app-open resume behaviour for HomeActivity through the AppOpenManager singleton. It
 * then dismisses the stored AlertDialog and starts an ACTION_APPLICATION_DETAILS_SETTINGS intent.
 * The which argument is ignored, so any button wired to this listener does the same thing.
 */
package app.compass.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;

import androidx.appcompat.app.AlertDialog;

public final class OpenAppSettingsListener implements DialogInterface.OnClickListener {

    public final AlertDialog dialog;
    public final HomeActivity activity;

    public OpenAppSettingsListener(final AlertDialog dialog, final HomeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int which) {
        AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity.class);
        this.dialog.dismiss();
        final Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI carrying this app's package name tells the settings screen which app's
        // details page to open.
        localIntent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(localIntent);
    }
}

/*
 * Dialog button handler on the compass screen that sends the user toward granting location access.
 * It closes the activity's permission dialog, requests fine and coarse location with request code
 * 1112, and opens this app's details page in system Settings.
 */
package app.compass.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;

public final class PermissionSettingsClickListener implements DialogInterface.OnClickListener {

    public final CompassActivity activity;

    public PermissionSettingsClickListener(CompassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CompassActivity self = activity;
        // App-open resume handling is turned off for CompassActivity before the user leaves for
        // the permission prompt and Settings.
        AppOpenManager.getInstance().disableAppResumeWithActivity(CompassActivity.class);
        self.permissionDialog.dismiss();
        self.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1112);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", self.getApplicationContext().getPackageName(), null));
        self.startActivity(intent);
    }
}

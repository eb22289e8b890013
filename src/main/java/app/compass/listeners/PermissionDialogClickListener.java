/*
 * Handles the positive button of the permission dialog. Type 0 requests storage or media
 * permissions with code 1111, and other types request fine and coarse location with code 1112.
 * Both first disable the app-open ad on resume for PermissionActivity and dismiss the dialog. Both
 * then open this app's system settings page.
 */
package app.compass.listeners;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final PermissionActivity activity;

    public PermissionDialogClickListener(PermissionActivity permissionActivity, int type) {
        this.type = type;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        String[] permissions;
        PermissionActivity permissionActivity = this.activity;
        switch (this.type) {
            case 0:
                AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                permissionActivity.permissionDialog.dismiss();
                // From Android 13 (TIRAMISU), media access uses the READ_MEDIA permissions, so
                // video, images and audio are requested there; older versions request
                // WRITE_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissions = new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO};
                } else {
                    permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                }
                // Code 1111 marks storage results and 1112 marks location results, the same codes
                // PermissionToggleListener uses.
                permissionActivity.requestPermissions(permissions, 1111);
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A "package" URI carrying this app's package name opens the details page for this
                // app specifically.
                intent.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                permissionActivity.startActivity(intent);
                return;
            default:
                AppOpenManager.getInstance().disableAppResumeWithActivity(PermissionActivity.class);
                permissionActivity.permissionDialog.dismiss();
                // Fine and coarse location are requested together under the single code 1112.
                permissionActivity.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1112);
                Intent intent2 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent2.setData(Uri.fromParts("package", permissionActivity.getPackageName(), null));
                permissionActivity.startActivity(intent2);
                return;
        }
    }
}

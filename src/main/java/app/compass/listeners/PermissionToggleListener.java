/*
 * Reacts to the permission switches on the permission screen. Turning a switch on requests its
 * permissions: storage or media with code 1111 for type 0, and location with code 1112 for type 1.
 * Turning it off requests nothing. Both types log "permission_allow_click" on every change, on or
 * off, and other types do nothing.
 */
package app.compass.listeners;

import android.Manifest;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import bridge.AnalyticsLogger;
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;

/**
 * Types 0 and 1 expect target to be a PermissionActivity; a wrong pairing fails with
 * ClassCastException. KeyEvent.Callback is taken because both Activity and View implement it.
 */
public final class PermissionToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    public final KeyEvent.Callback target;

    public PermissionToggleListener(KeyEvent.Callback callback, int type) {
        this.type = type;
        this.target = callback;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KeyEvent.Callback callback = this.target;
        switch (this.type) {
            case 0:
                PermissionActivity permissionActivity = (PermissionActivity) callback;
                if (isChecked) {
                    // From Android 13 only video and images are requested here, while the dialog
                    // path in PermissionDialogClickListener also asks for audio.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        permissionActivity.requestPermissions(new String[]{Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES}, 1111);
                    } else {
                        permissionActivity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1111);
                    }
                }
                AnalyticsLogger.logEvent(permissionActivity, "permission_allow_click");
                return;
            case 1:
                PermissionActivity permissionActivity2 = (PermissionActivity) callback;
                if (isChecked) {
                    // Fine and coarse location go into one request under code 1112, matching the
                    // dialog path.
                    permissionActivity2.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1112);
                }
                AnalyticsLogger.logEvent(permissionActivity2, "permission_allow_click");
                return;
            default:
                return;
        }
    }
}

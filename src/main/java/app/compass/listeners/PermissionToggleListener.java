package app.compass.listeners;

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

    public PermissionToggleListener(KeyEvent.Callback callback, int i2) {
        this.type = i2;
        this.target = callback;
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback = this.target;
        switch (this.type) {
            case 0:
                int i2 = PermissionActivity.zeroConstant;
                PermissionActivity permissionActivity = (PermissionActivity) callback;
                // Switching on requests storage access (media video and images from API 33).
                // Switching off requests nothing. The click is logged in both cases.
                if (z) {
                    if (Build.VERSION.SDK_INT >= 33) {
                        permissionActivity.requestPermissions(new String[]{"android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_IMAGES"}, 1111);
                    } else {
                        permissionActivity.requestPermissions(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 1111);
                    }
                } else {
                    permissionActivity.getClass();
                }
                AnalyticsLogger.logEvent(permissionActivity, "permission_allow_click");
                return;
            case 1:
                int i3 = PermissionActivity.zeroConstant;
                PermissionActivity permissionActivity2 = (PermissionActivity) callback;
                // Same pattern for location, under request code 1112.
                if (z) {
                    permissionActivity2.requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"}, 1112);
                } else {
                    permissionActivity2.getClass();
                }
                AnalyticsLogger.logEvent(permissionActivity2, "permission_allow_click");
                return;
            default:
                return;
        }
    }
}

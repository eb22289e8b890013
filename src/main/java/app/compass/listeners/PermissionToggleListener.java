package app.compass.listeners;

import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import bridge.AnalyticsLogger;
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;
import com.google.android.material.chip.Chip;

/**
 * One listener for three kinds of owner. Types 0 and 1 expect target to be a PermissionActivity,
 * and any other type expects a Chip; a wrong pairing fails with ClassCastException.
 * KeyEvent.Callback is taken because both Activity and View implement it.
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
                Chip chip = (Chip) callback;
                k5.f_2 chipCheckController = chip.j;
                if (chipCheckController != null) {
                    U0.b_2 chipCheckBehavior = (U0.b_2) ((i.n_2) chipCheckController).a;
                    // The check-state handling runs before the chip's stored listener is told, and
                    // it is skipped entirely when chip.j is null.
                    if (z ? chipCheckBehavior.a(chip) : chipCheckBehavior.e(chip, chipCheckBehavior.b)) {
                        chipCheckBehavior.d();
                    }
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.i;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}

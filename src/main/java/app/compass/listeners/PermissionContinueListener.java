/*
 * Continue-button handler on the permission screen. Type 0 goes to the home screen only when both
 * the location and storage flags are set, and otherwise shows the permission requester again.
 * Other types go home without checking and log "permission_continue_view". Each path that opens
 * home also calls finish(), so the permission screen leaves the back stack.
 */
package app.compass.listeners;

import android.content.Intent;
import android.view.View;

import bridge.AnalyticsLogger;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;

public final class PermissionContinueListener implements View.OnClickListener {

    public final int type;
    public final PermissionActivity activity;

    public PermissionContinueListener(PermissionActivity permissionActivity, int type) {
        this.type = type;
        this.activity = permissionActivity;
    }

    @Override
    public final void onClick(View view) {
        PermissionActivity permissionActivity = this.activity;
        switch (this.type) {
            case 0:
                // Both flags must be true. For example, location granted but storage not granted
                // shows the requester instead of moving on.
                if (permissionActivity.locationPermissionGranted && permissionActivity.storagePermissionGranted) {
                    permissionActivity.startActivity(new Intent(permissionActivity, HomeActivity.class));
                    permissionActivity.finish();
                    return;
                } else {
                    permissionActivity.permissionRequester.show();
                    return;
                }
            default:
                permissionActivity.startActivity(new Intent(permissionActivity, HomeActivity.class));
                AnalyticsLogger.logEvent(permissionActivity, "permission_continue_view");
                permissionActivity.finish();
                return;
        }
    }
}

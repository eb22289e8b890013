/*
 * Colours the permission dialog's positive button dark red as soon as the dialog is shown. Both
 * type values do exactly the same thing.
 */
package app.compass.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;

public final class PermissionDialogShowListener implements DialogInterface.OnShowListener {

    public final int type;
    public final PermissionActivity activity;

    public PermissionDialogShowListener(PermissionActivity permissionActivity, int type) {
        this.type = type;
        this.activity = permissionActivity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (this.type) {
            case 0:
                PermissionActivity permissionActivity = this.activity;
                // AlertDialog.getButton only returns a button once the dialog exists, which is why
                // the colour is set in onShow. permissionDialog must be the dialog this listener
                // is attached to, or the wrong button is coloured.
                permissionActivity.permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(permissionActivity.getColor(R.color.colorDarkRed));
                return;
            default:
                PermissionActivity permissionActivity2 = this.activity;
                permissionActivity2.permissionDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(permissionActivity2.getColor(R.color.colorDarkRed));
                return;
        }
    }
}

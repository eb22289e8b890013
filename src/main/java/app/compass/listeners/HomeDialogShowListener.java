/*
 * Runs when the home screen's alert dialog is shown and recolors its positive button with the
 * app's dialog_button_color.
 */
package app.compass.listeners;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;

public final class HomeDialogShowListener implements DialogInterface.OnShowListener {

    public final AlertDialog dialog;
    public final HomeActivity activity;

    public HomeDialogShowListener(AlertDialog dialog, HomeActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // AlertDialog creates its buttons only when it is shown, so getButton is called from this
        // show callback, where the positive button is available.
        this.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(activity.getColor(R.color.dialog_button_color));
    }
}

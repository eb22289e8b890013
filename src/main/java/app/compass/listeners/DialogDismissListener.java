/*
 * Closes the given AlertDialog when the view it is attached to is clicked. The type passed in does
 * not change the outcome, since each branch calls dismiss().
 */
package app.compass.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;

public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    /**
     * Selects the branch in onClick; every value, 0 or otherwise, ends in dismiss().
     */
    public final int type;

    public DialogDismissListener(int type, ChangeCompassActivity changeCompassActivity, AlertDialog alertDialog) {
        this.type = type;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}

package app.compass.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;

/**
 * Both type values only dismiss the dialog given to the constructor.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final int type;

    public DialogDismissListener(int i2, ChangeCompassActivity changeCompassActivity, AlertDialog alertDialog) {
        this.type = i2;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int i2 = ChangeCompassActivity.selectedPosition;
                this.dialog.dismiss();
                return;
            default:
                int i3 = ChangeCompassActivity.selectedPosition;
                this.dialog.dismiss();
                return;
        }
    }
}

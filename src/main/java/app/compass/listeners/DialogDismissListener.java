package app.compass.listeners;

import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;

/**
 * Both type values only dismiss the dialog given to the constructor.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final i.g_2 dialog;
    public final int type;

    public DialogDismissListener(int i2, ChangeCompassActivity changeCompassActivity, i.g_2 alertDialog) {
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

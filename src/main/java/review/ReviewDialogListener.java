/*
 * A click listener holding one Dialog, which it dismisses on every click of the view it is set on.
 */
package review;

import android.app.Dialog;
import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.InfoActivity;

/**
 * Closes the rating dialog of the info screen.
 */
public final class ReviewDialogListener implements View.OnClickListener {
    public final Dialog dialog;

    public ReviewDialogListener(InfoActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

/*
 * OnShowListener that recolours the positive button of an alert dialog to purple_700 once the
 * dialog is shown. Kind 0 casts the activity to LocationInfoActivity and colours its alertDialog.
 * Any other kind casts it to LocationInfoActivity2 and colours its permissionDialog. A kind that
 * does not match the activity's type throws ClassCastException at the cast.
 */
package app.compass.listeners;

import android.content.DialogInterface;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.BaseActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;

public final class TextColorOnShowListener implements DialogInterface.OnShowListener {

    public final int kind;
    public final BaseActivity activity;

    public TextColorOnShowListener(final BaseActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onShow(final DialogInterface dialogInterface) {
        switch (kind) {
            // The buttons of an AlertDialog exist only after it has been created, which is
            // guaranteed by the time onShow runs.
            default: {
                LocationInfoActivity2 this2 = (LocationInfoActivity2) activity;
                // Context.getColor(int) needs API 23 or higher.
                this2.permissionDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this2.getColor(R.color.purple_700));
                break;
            }
            case 0: {
                LocationInfoActivity this1 = (LocationInfoActivity) activity;
                this1.alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(this1.getColor(R.color.purple_700));
                break;
            }
        }
    }
}

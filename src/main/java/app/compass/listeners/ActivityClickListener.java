/*
 * Handles clicks for several screens, with type choosing the branch and target cast to that
 * branch's owner. Types 0 and 1 leave a calculator screen. Each goes either to the element screen,
 * passing year as the "Year" extra, or to the location info screen, and then finishes the
 * calculator. Type 2 asks for confirmation before changing the compass model. Any higher type
 * fills the year field from the activity's years list, using year as the index.
 */
package app.compass.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import adapter.CompassAdapter;
import app.notification.NotificationHolder;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.CalculatingActivity;
import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.FengshuiElementActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;
import com.solletor.compass.maps.digitalcompass.activity.ResultCalculatorActivity;
import utils.ActivityUtils;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Cast differently per type: a CalculatingActivity for 0, a ResultCalculatorActivity for 1,
     * and a CompassAdapter for 2 and above. A mismatched pairing throws ClassCastException in
     * onClick.
     */
    public final Object target;
    public final int type;
    /**
     * Holds a year value for types 0 and 1. Type 2 passes it on to StyleSelectClickListener, and
     * the default branch uses it as an index into years.
     */
    public final int year;

    public ActivityClickListener(int year, int type, Object target) {
        this.type = type;
        this.target = target;
        this.year = year;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent;
        switch (this.type) {
            case 0:
                CalculatingActivity calculatingActivity = (CalculatingActivity) this.target;
                // screenType 1 routes to the element screen, and every other value, including 0,
                // goes to location info. Only the element screen receives the year.
                if (calculatingActivity.screenType == 1) {
                    intent = new Intent(calculatingActivity, FengshuiElementActivity.class);
                    intent.putExtra("Year", this.year);
                } else {
                    intent = new Intent(calculatingActivity, LocationInfoActivity2.class);
                }
                calculatingActivity.startActivity(intent);
                // Calling finish() after startActivity removes the calculator from the back stack,
                // so Back from the next screen does not return to it.
                calculatingActivity.finish();
                return;
            case 1:
                ResultCalculatorActivity resultCalculatorActivity = (ResultCalculatorActivity) this.target;
                if (resultCalculatorActivity.screenType == 1) {
                    Intent intent3 = new Intent(resultCalculatorActivity, FengshuiElementActivity.class);
                    intent3.putExtra("Year", this.year);
                    resultCalculatorActivity.startActivity(intent3);
                    resultCalculatorActivity.finish();
                    return;
                }
                resultCalculatorActivity.startActivity(new Intent(resultCalculatorActivity, LocationInfoActivity2.class));
                resultCalculatorActivity.finish();
                return;
            case 2:
                // The adapter's owner must be a NotificationHolder whose payload is the
                // ChangeCompassActivity. That activity supplies the dialog's context and its
                // strings.
                NotificationHolder notificationHolder = (NotificationHolder) ((CompassAdapter) this.target).owner;
                ChangeCompassActivity changeCompassActivity = (ChangeCompassActivity) notificationHolder.payload;
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(changeCompassActivity);
                ActivityUtils.prepareContext(changeCompassActivity);
                alertDialogBuilder.setTitle(changeCompassActivity.getString(R.string.warning));
                alertDialogBuilder.setMessage(changeCompassActivity.getString(R.string.are_you_sure_you_want_to_change_your_current_compass_model));
                // Cancel only gets a DialogClickHandler of type 0. Yes hands the holder, the
                // clicked view and year to StyleSelectClickListener.
                DialogClickHandler cancelListener = new DialogClickHandler(0);
                alertDialogBuilder.setNegativeButton(changeCompassActivity.getString(R.string.cancel), cancelListener);
                StyleSelectClickListener positiveListener = new StyleSelectClickListener(notificationHolder, view, this.year);
                alertDialogBuilder.setPositiveButton(changeCompassActivity.getString(R.string.yes), positiveListener);
                alertDialogBuilder.create().show();
                return;
            default:
                FengshuiCompassActivity fengshuiCompassActivity = (FengshuiCompassActivity) ((CompassAdapter) this.target).activity;
                // Shows the entry at index year as text. For example, year 2 with years [1990,
                // 1991, 1992] puts "1992" into yearInput.
                fengshuiCompassActivity.yearInput.setText(((Integer) fengshuiCompassActivity.years.get(this.year)).toString());
                return;
        }
    }
}

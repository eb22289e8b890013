/*
 * Click handler for the compass-style screen that picks a navigation step from the action code
 * given at construction. Action 0 defers to the activity's back handling. Every other action
 * builds an Intent, stores it in the activity's nextIntent field and then starts it. Action 1 also
 * finishes this screen, while actions 2, 3 and any other value launch with flags that start a new
 * task and clear the existing one.
 */
package app.compass.listeners;

import android.content.Intent;
import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

public final class ChangeCompassNavListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value other than 0 to 3 falls to the settings branch.
     */
    public final int action;
    public final ChangeCompassActivity activity;

    public ChangeCompassNavListener(ChangeCompassActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ChangeCompassActivity self = activity;
        switch (action) {
            case 0:
                self.onBackPressed();
                return;
            case 1:
                Intent homeForward = new Intent(self, CompassActivity.class);
                // Each launching branch stores its Intent in nextIntent first, and branches 2
                // onward start the activity through that field, so the store must come before the
                // launch.
                self.nextIntent = homeForward;
                self.startActivity(homeForward);
                self.finish();
                return;
            case 2:
                Intent homeClear = new Intent(self, CompassActivity.class);
                self.nextIntent = homeClear;
                // The flags go onto the same object that nextIntent refers to, so starting through
                // nextIntent launches it with them; NEW_TASK with CLEAR_TASK clears the task
                // before the target starts, and these branches, unlike action 1, do not call
                // finish.
                homeClear.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                self.startActivity(self.nextIntent);
                return;
            case 3:
                Intent locationIntent = new Intent(self, LocationInfoActivity.class);
                self.nextIntent = locationIntent;
                locationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                self.startActivity(self.nextIntent);
                return;
            default:
                Intent settingIntent = new Intent(self, SettingActivity.class);
                self.nextIntent = settingIntent;
                settingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                self.startActivity(self.nextIntent);
                return;
        }
    }
}

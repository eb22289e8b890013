/*
 * Click handler for the settings screen, with type choosing the action. Type 0 acts like Back, and
 * type 1 opens the compass screen and finishes settings. Types 2, 3 and any higher value start the
 * compass, location info or change-compass screen in a cleared task. Every started intent is also
 * stored in the activity's navigationIntent field.
 */
package app.compass.listeners;

import android.content.Intent;
import android.view.View;

import com.solletor.compass.maps.digitalcompass.activity.ChangeCompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

public final class SettingNavigationListener implements View.OnClickListener {

    public final int type;
    public final SettingActivity activity;

    public SettingNavigationListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        SettingActivity settingActivity = this.activity;
        switch (this.type) {
            case 0:
                // Delegates to the activity's own Back handling, including any override it has.
                settingActivity.onBackPressed();
                return;
            case 1:
                // Type 1 starts CompassActivity without flags, so it goes on top of the current
                // task; finish() then drops settings so Back from the compass skips it.
                settingActivity.navigationIntent = new Intent(settingActivity, (Class<?>) CompassActivity.class);
                settingActivity.startActivity(settingActivity.navigationIntent);
                settingActivity.finish();
                return;
            case 2:
                settingActivity.navigationIntent = new Intent(settingActivity, (Class<?>) CompassActivity.class);
                // Cases 2 to 4 add the same flags and do not call finish().
                settingActivity.navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingActivity.startActivity(settingActivity.navigationIntent);
                return;
            case 3:
                settingActivity.navigationIntent = new Intent(settingActivity, (Class<?>) LocationInfoActivity.class);
                settingActivity.navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingActivity.startActivity(settingActivity.navigationIntent);
                return;
            default:
                settingActivity.navigationIntent = new Intent(settingActivity, (Class<?>) ChangeCompassActivity.class);
                settingActivity.navigationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                settingActivity.startActivity(settingActivity.navigationIntent);
                return;
        }
    }
}

/*
 * Saves the settings screen's three switches to the "MY_PRE" preferences and logs each change with
 * an "on" or "off" parameter. Type 0 writes "screenOn" and also turns the keep-awake window flag
 * on or off, type 1 writes "mag_field", and any other type writes "location". Each write uses
 * apply(), which saves in the background, so onCheckedChanged returns at once.
 */
package app.compass.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;
import android.widget.CompoundButton;

import bridge.AnalyticsLogger;
import com.solletor.compass.maps.digitalcompass.activity.SettingActivity;

public final class SettingToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final int type;
    public final SettingActivity activity;

    public SettingToggleListener(SettingActivity settingActivity, int type) {
        this.type = type;
        this.activity = settingActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingActivity settingActivity = this.activity;
        switch (this.type) {
            case 0:
                // Each case opens its own editor on the same private "MY_PRE" file and writes one
                // key.
                SharedPreferences.Editor edit = settingActivity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
                edit.putBoolean("screenOn", isChecked);
                edit.apply();
                if (isChecked) {
                    // FLAG_KEEP_SCREEN_ON is added and cleared in step with "screenOn", so the current
                    // screen follows the switch immediately.
                    settingActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    // The event name stays the same and the on/off state goes into the
                    // "select_click_item" parameter, so one event covers both directions.
                    AnalyticsLogger.logEventWithParam(settingActivity, "compass_setting_keep_screen_click", "select_click_item", "on");
                    return;
                } else {
                    settingActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    AnalyticsLogger.logEventWithParam(settingActivity, "compass_setting_keep_screen_click", "select_click_item", "off");
                    return;
                }
            case 1:
                SharedPreferences.Editor edit2 = settingActivity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
                // Both branches store the same value as isChecked. For example, switching on
                // writes mag_field=true and then logs "on".
                if (isChecked) {
                    edit2.putBoolean("mag_field", true);
                } else {
                    edit2.putBoolean("mag_field", false);
                }
                edit2.apply();
                if (isChecked) {
                    AnalyticsLogger.logEventWithParam(settingActivity, "compass_setting_magnetic_field_click", "select_click_item", "on");
                    return;
                } else {
                    AnalyticsLogger.logEventWithParam(settingActivity, "compass_setting_magnetic_field_click", "select_click_item", "off");
                    return;
                }
            default:
                // Every type other than 0 and 1 lands here, so an unexpected type writes the
                // "location" key.
                SharedPreferences.Editor edit3 = settingActivity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit();
                if (isChecked) {
                    edit3.putBoolean("location", true);
                } else {
                    edit3.putBoolean("location", false);
                }
                edit3.apply();
                if (isChecked) {
                    AnalyticsLogger.logEventWithParam(settingActivity, "compass_setting_location_click", "select_click_item", "on");
                    return;
                } else {
                    AnalyticsLogger.logEventWithParam(settingActivity, "compass_setting_location_click", "select_click_item", "off");
                    return;
                }
        }
    }
}

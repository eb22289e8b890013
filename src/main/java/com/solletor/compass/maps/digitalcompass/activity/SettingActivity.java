/*
 * Shows the compass settings screen. Three switches take their starting state from the private
 * preferences file "MY_PRE" and pass changes to SettingToggleListener with a type index. The back
 * button and three navigation items each get a SettingNavigationListener with its own index. Once
 * the views are bound, a task is posted to the main looper.
 */
package com.solletor.compass.maps.digitalcompass.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import com.solletor.compass.maps.digitalcompass.R;

import app.compass.listeners.SettingNavigationListener;
import app.compass.listeners.SettingToggleListener;
import app.runnables.TaskRunnable;

/**
 * Compass settings: keep the screen on, show the magnetic field, show the location.
 */
public class SettingActivity extends BaseActivity {
    public Intent navigationIntent;
    public View highlightView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        SharedPreferences prefs = getSharedPreferences("MY_PRE", MODE_PRIVATE);
        // The keep-screen-on flag is applied as soon as the screen opens, so a stored "screenOn"
        // of true holds the display on while the settings are visible; with no stored value it
        // stays off.
        if (prefs.getBoolean("screenOn", false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        bindToggle(R.id.sw_screen_on, prefs.getBoolean("screenOn", false), 0);
        // Unlike screenOn, magnetic field and location default to on when they were never saved.
        bindToggle(R.id.sw_mag_field, prefs.getBoolean("mag_field", true), 1);
        bindToggle(R.id.sw_location, prefs.getBoolean("location", true), 2);

        findViewById(R.id.iv_back).setOnClickListener(new SettingNavigationListener(this, 0));
        findViewById(R.id.nav_compass).setOnClickListener(new SettingNavigationListener(this, 2));
        findViewById(R.id.nav_location).setOnClickListener(new SettingNavigationListener(this, 3));
        findViewById(R.id.nav_style).setOnClickListener(new SettingNavigationListener(this, 4));
        highlightView = findViewById(R.id.iv_highlight);
        // Posted rather than run inline, so it runs on a later turn of the main loop, after
        // onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new TaskRunnable(this, 14));
    }

    private void bindToggle(int id, boolean checked, int type) {
        CompoundButton toggle = findViewById(id);
        toggle.setChecked(checked);
        toggle.setOnCheckedChangeListener(new SettingToggleListener(this, type));
    }
}

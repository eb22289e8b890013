package com.solletor.compass.maps.digitalcompass.activity;

import android.app.Activity;
import android.view.View;

public class SettingActivity extends Activity {
    public View highlightView;
}

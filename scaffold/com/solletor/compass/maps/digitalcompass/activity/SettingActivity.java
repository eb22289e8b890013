package com.solletor.compass.maps.digitalcompass.activity;

import android.view.View;

public class SettingActivity extends BaseActivity {
    public View highlightView;
}

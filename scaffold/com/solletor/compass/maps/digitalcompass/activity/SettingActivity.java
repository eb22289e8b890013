package com.solletor.compass.maps.digitalcompass.activity;

public class SettingActivity extends BaseActivity {
}

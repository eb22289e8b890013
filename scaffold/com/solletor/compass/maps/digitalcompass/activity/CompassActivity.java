package com.solletor.compass.maps.digitalcompass.activity;

public class CompassActivity extends BaseActivity {
    public static long lastClickTime;
}

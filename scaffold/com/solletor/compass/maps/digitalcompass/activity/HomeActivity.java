package com.solletor.compass.maps.digitalcompass.activity;

public class HomeActivity extends BaseActivity {
    public final void setupClickListeners() {}
}

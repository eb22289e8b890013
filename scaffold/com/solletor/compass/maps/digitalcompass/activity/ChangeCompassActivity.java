package com.solletor.compass.maps.digitalcompass.activity;

public class ChangeCompassActivity extends BaseActivity {
}

package com.solletor.compass.maps.digitalcompass.activity;

import android.app.Activity;

public class LocationInfoActivity extends Activity {
}

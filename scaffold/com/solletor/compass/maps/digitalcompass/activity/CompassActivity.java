package com.solletor.compass.maps.digitalcompass.activity;

import android.app.Activity;

public class CompassActivity extends Activity {
}

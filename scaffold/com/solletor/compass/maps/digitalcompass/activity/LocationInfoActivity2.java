package com.solletor.compass.maps.digitalcompass.activity;

import android.app.Activity;

public class LocationInfoActivity2 extends Activity {
}

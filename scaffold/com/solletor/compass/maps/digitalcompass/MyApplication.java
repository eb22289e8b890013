package com.solletor.compass.maps.digitalcompass;

import android.app.Application;

public class MyApplication extends Application {
}

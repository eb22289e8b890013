package com.solletor.compass.maps.digitalcompass;

public class MyApplication extends android.app.Application {
}

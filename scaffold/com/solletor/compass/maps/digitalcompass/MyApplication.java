package com.solletor.compass.maps.digitalcompass;

import android.app.Application;

// scaffold (owner: ads)
public class MyApplication extends Application {}

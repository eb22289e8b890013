package com.solletor.compass.maps.digitalcompass.activity;

import android.location.Address;
import android.widget.TextView;
import com.google.android.gms.location.FusedLocationProviderClient;



public class CompassActivity extends BaseActivity {
    public static long lastClickTime;
    public static TextView locationText;
    public TextView detailText;
    public FusedLocationProviderClient fusedLocationClient;
    public static void updateLocation(CompassActivity activity, double latitude, double longitude, String place, Address address) {
    }
}

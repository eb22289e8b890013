package com.solletor.compass.maps.digitalcompass.activity;

import android.location.Address;
import android.widget.TextView;

// scaffold (owner: compass)
public class CompassActivity extends BaseActivity {
    public static TextView locationText;
    public TextView detailText;
    public static void updateLocation(CompassActivity a, double lat, double lon, String detail, Address address) {}
}

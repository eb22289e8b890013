package com.google.android.gms.location;

import android.content.Context;

// scaffold (owner: compass)
public class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) { return new FusedLocationProviderClient(); }
}

package com.google.android.gms.location;

import android.content.Context;


public final class LocationServices {
    public static FusedLocationProviderClient getFusedLocationProviderClient(android.app.Activity activity) { return null; }
    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return null;
    }
}

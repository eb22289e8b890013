package com.google.android.gms.location;

import android.os.Looper;

public class FusedLocationProviderClient {
    public Object requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return null;
    }
}

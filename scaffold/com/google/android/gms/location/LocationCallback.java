package com.google.android.gms.location;

// scaffold (owner: compass)
public class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}

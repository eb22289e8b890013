package com.google.android.gms.location;

// scaffold (owner: compass)
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {}
}

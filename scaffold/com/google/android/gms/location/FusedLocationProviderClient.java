package com.google.android.gms.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() { return null; }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        return null;
    }
}

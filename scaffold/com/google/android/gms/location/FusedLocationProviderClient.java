package com.google.android.gms.location;

import android.location.Location;
import com.google.android.gms.tasks.Task;



public class FusedLocationProviderClient {
    public com.google.android.gms.tasks.Task<android.location.Location> getLastLocation() { return null; }
}

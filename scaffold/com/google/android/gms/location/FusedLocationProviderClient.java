package com.google.android.gms.location;

import android.location.Location;
import com.google.android.gms.tasks.Task;

// scaffold (owner: compass)
public class FusedLocationProviderClient {
    public Task<Location> getLastLocation() { return null; }
}

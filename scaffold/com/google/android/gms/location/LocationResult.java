package com.google.android.gms.location;

import android.location.Location;
import java.util.List;

// scaffold (owner: compass)
public class LocationResult {
    public static LocationResult create(List<Location> locations) { return new LocationResult(); }
    public Location getLastLocation() { return null; }
}

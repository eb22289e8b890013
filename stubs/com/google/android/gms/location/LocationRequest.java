// Stand-in for Google Play services location (com.google.android.gms:play-services-location):
// the request settings that FusedLocationProviderClient hands on to LocationManager.
package com.google.android.gms.location;

public final class LocationRequest {
    int priority = 102;
    long interval = 3600000L;
    long fastestInterval = 600000L;
    int numUpdates = Integer.MAX_VALUE;

    public LocationRequest setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    /**
     * There is no check here, while Play services rejects a count of zero or less.
     */
    public LocationRequest setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
        return this;
    }
}

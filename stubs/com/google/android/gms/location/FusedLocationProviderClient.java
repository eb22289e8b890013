// Stand-in for Google Play services location (com.google.android.gms:play-services-location):
// answers from android.location.LocationManager and returns real play-services-tasks Tasks.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;

public class FusedLocationProviderClient {
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The most recent fix any enabled provider knows, or null when none has one. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** Asks every enabled provider for updates; stops after the request's number of updates. */
    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            LocationListener listener = new LocationListener() {
                int remaining = request.numUpdates;

                @Override
                public void onLocationChanged(Location location) {
                    if (remaining <= 0) {
                        return;
                    }
                    if (--remaining == 0) {
                        locationManager.removeUpdates(this);
                    }
                    callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
                }
            };
            // Unlike the fused provider, which merges its sources, each enabled provider here
            // sends its own fixes, and all of them count toward numUpdates; priority and
            // fastestInterval are never passed on.
            for (String provider : locationManager.getProviders(true)) {
                locationManager.requestLocationUpdates(provider, request.interval, 0f, listener,
                        looper != null ? looper : Looper.getMainLooper());
            }
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }
}

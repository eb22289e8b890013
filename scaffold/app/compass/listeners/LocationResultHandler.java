package app.compass.listeners;

import com.google.android.gms.location.LocationCallback;

public class LocationResultHandler extends LocationCallback {
    public LocationResultHandler(Object target, int kind) {
    }
}

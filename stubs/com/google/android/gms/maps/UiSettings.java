// Stand-in for com.google.android.gms.maps.UiSettings (Google Maps SDK), which is not served here:
// it keeps each setting it is given.
package com.google.android.gms.maps;

/**
 * Each setter only stores its flag and nothing redraws, unlike the SDK, whose map shows or hides
 * the control.
 */
public final class UiSettings {
    public boolean zoomGestures = true;
    public boolean scrollGestures = true;
    public boolean rotateGestures = true;
    public boolean tiltGestures = true;
    public boolean zoomControls;
    public boolean compass = true;
    public boolean mapToolbar = true;
    public boolean myLocationButton = true;

    public void setAllGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
        scrollGestures = enabled;
        rotateGestures = enabled;
        tiltGestures = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setMapToolbarEnabled(boolean enabled) {
        mapToolbar = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}

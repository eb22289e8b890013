// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps SDK), which is not served here:
// it records what it is told (type, camera, markers, my-location layer, click listener) and draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public int mapType = MAP_TYPE_NORMAL;
    public boolean myLocationEnabled;
    public final List<MarkerOptions> markers = new ArrayList<>();
    public OnMapClickListener onMapClickListener;
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f, 0f);
    private final UiSettings uiSettings = new UiSettings();

    public void setMapType(int type) {
        mapType = type;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /**
     * The camera jumps at once, as moveCamera does, while Maps animates the move over time.
     */
    public void animateCamera(CameraUpdate update) {
        cameraPosition = update.position;
    }

    /**
     * Returns nothing, while Maps returns the Marker it draws.
     */
    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void clear() {
        markers.clear();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }
}

/*
 * Handles taps on the map. Each tap replaces whatever was drawn with a single marker at the tapped
 * point, zooms the camera there and publishes the coordinates as a fragment result. The owner
 * callback supplies the fragment whose parent fragment manager carries the result.
 */
package map;

import android.os.Bundle;
import android.util.Log;


import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class MapClickListener implements GoogleMap.OnMapClickListener {

    public final MapReadyCallback owner;
    public final GoogleMap map;

    public MapClickListener(MapReadyCallback owner, GoogleMap googleMap) {
        this.owner = owner;
        map = googleMap;
    }

    @Override
    public final void onMapClick(LatLng latLng) {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // The title joins the raw doubles, so 21.04 and 105.76 give "21.04 : 105.76".
        markerOptions.title(latLng.latitude + " : " + latLng.longitude);
        // Clearing before adding leaves only the new marker on the map.
        map.clear();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        map.animateCamera(cameraUpdate);
        map.addMarker(markerOptions);
        Bundle bundle = new Bundle();
        bundle.putParcelable("MARK_LOCATION", latLng);
        // Delivered to a listener registered under "MARK_RESPONSE" once it is started, kept
        // until then.
        owner.fragment.getParentFragmentManager().setFragmentResult("MARK_RESPONSE", bundle);
        Log.e("onFragmentResult", "onFragmentResult: " + latLng);
    }
}

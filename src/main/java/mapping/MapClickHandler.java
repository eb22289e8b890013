/*
 * A map click listener whose only reaction is a debug log line with the tapped LatLng, under the
 * MapsActivity tag.
 */
package mapping;

import android.util.Log;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

/** Map taps on the map screen: the tapped position is logged. */
public final class MapClickHandler implements GoogleMap.OnMapClickListener {
    @Override
    public void onMapClick(LatLng latLng) {
        Log.d("MapsActivity", "onMapClick: " + latLng);
    }
}

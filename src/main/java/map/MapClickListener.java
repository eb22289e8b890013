package map;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.p_2;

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
        // The title looks like "21.04 : 105.76", built from raw double formatting.
        markerOptions.title(latLng.latitude + " : " + latLng.longitude);
        // Clearing first leaves only the newest marker on the map.
        map.clear();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 15f);
        map.animateCamera(cameraUpdate);
        map.addMarker(markerOptions);
        Bundle bundle = new Bundle();
        // Receivers read the LatLng back under "MARK_LOCATION".
        bundle.putParcelable("MARK_LOCATION", latLng);
        FragmentManager parentFragmentManager = owner.fragment.getParentFragmentManager();
        // The bundle goes straight to b.D only when an entry exists under "MARK_RESPONSE" and its
        // state is at or past STARTED. Otherwise it is stored in k under that key.
        c0_2 fragmentResultListener = (c0_2) parentFragmentManager.l.get("MARK_RESPONSE");
        if (fragmentResultListener != null) {
            p_2 event = p_2.STARTED;
            if (((A_2) fragmentResultListener.a).d.compareTo(event) >= 0) {
                fragmentResultListener.b.D(bundle);
            }
            else {
                parentFragmentManager.k.put("MARK_RESPONSE", bundle);
            }
        }
        else {
            parentFragmentManager.k.put("MARK_RESPONSE", bundle);
        }
        // Level 2 is Log.VERBOSE, so this line appears only when verbose logging is enabled for
        // the tag.
        if (Log.isLoggable("FragmentManager", 2))
            Log.v("FragmentManager", "Setting fragment result with key MARK_RESPONSE and result " + bundle);
        Log.e("onFragmentResult", "onFragmentResult: " + latLng);
    }
}

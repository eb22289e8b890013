/*
 * Hosts the embedded map. It inflates the layout, reads the target coordinates from its arguments
 * and hands a MapReadyCallback to the child SupportMapFragment, which configures the map once it
 * loads. The map and its UI settings live in static fields that MapReadyCallback fills in.
 */
package map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.solletor.compass.maps.digitalcompass.R;

public class MapFragment extends Fragment {


    public static GoogleMap map;

    public static UiSettings uiSettings;
    public double latitude;
    public double longitude;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
                            ) {
        View view = inflater.inflate(R.layout.map_fragment, container, false);
        // A missing "lat" or "lon" key falls back to fixed default coordinates. MapReadyCallback
        // later centers the camera on these fields.
        latitude = getArguments().getDouble("lat", 21.04088715582817);
        longitude = getArguments().getDouble("lon", 105.76411645538103);
        SupportMapFragment mapFragment =
                (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapFragment);
        mapFragment.getMapAsync(new MapReadyCallback(this,mapFragment));
        return view;
    }
}

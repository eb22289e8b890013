/*
 * Configures the map once it has loaded. It publishes the map through MapFragment's static fields
 * and moves a built-in control to the bottom of the map view. It then picks the map type from a
 * stored style and either enables the my-location layer or asks for location permission. Finally
 * it centers the camera on the fragment's coordinates, sets up gestures and installs a
 * MapClickListener, which reaches the fragment through this object.
 */
package map;

import android.Manifest;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import utils.AppUtils;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

public final class MapReadyCallback implements OnMapReadyCallback {

    public final MapFragment fragment;
    public final SupportMapFragment mapFragment;

    public MapReadyCallback(MapFragment fragment, SupportMapFragment mapFragment) {
        this.fragment = fragment;
        this.mapFragment = mapFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        MapFragment.map = googleMap;
        // Move the map's built-in control to the bottom of the map view
        try { View locationButton =
            ((View)mapFragment.requireView().findViewById(Integer.parseInt("1")).getParent())
                .findViewById(Integer.parseInt("2"));
            // Any exception in this block, such as a view not being found, is caught and printed,
            // so the rest of the setup still runs.
            RelativeLayout.LayoutParams rlParams =
                (RelativeLayout.LayoutParams)locationButton.getLayoutParams();
            // Passing 0 removes the rule. RelativeLayout.TRUE pins the view to the
            // bottom.
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Both stay 0 when the fragment has no activity, which gives a bottom margin of 0.
            int screenHeight = 0;
            int pixelOffset = 0;
            if (fragment.getActivity() != null) {
                DisplayMetrics metrics = new DisplayMetrics();
                fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                screenHeight = metrics.heightPixels;
                pixelOffset = screenHeight * 5 / 6;
            }
            // The bottom margin is the height minus five sixths of it, using integer division. A
            // 1920-pixel screen gives 1920 - 1600 = 320, about a sixth of the screen.
            rlParams.setMargins(0, 0, 0, screenHeight - pixelOffset);
            locationButton.setLayoutParams(rlParams);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // Style 0 selects the satellite map and style 1 the normal map. Any other value keeps the
        // map's current type.
        if (AppUtils.getMapStyle(fragment.requireContext()) == 0) {
            MapFragment.map.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        } else if (AppUtils.getMapStyle(fragment.requireContext()) == 1) {
            MapFragment.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        // The my-location layer is enabled only when fine and coarse location are both already
        // granted. Otherwise both permissions are requested with request code 1111, and the layer
        // stays off in this call.
        if (ContextCompat.checkSelfPermission(
            fragment.getActivity(),Manifest.permission.ACCESS_FINE_LOCATION)
            == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
            fragment.getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
            == PackageManager.PERMISSION_GRANTED) {
            MapFragment.map.setMyLocationEnabled(true);
        } else {
            String[] permissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            int requestCode = 1111;
            ActivityCompat.requestPermissions(
                fragment.getActivity(),
                permissions, requestCode);

        }
        LatLng center = new LatLng(fragment.latitude, fragment.longitude);
        MapFragment.map.moveCamera(CameraUpdateFactory.newLatLngZoom(center, 17));
        MapFragment.uiSettings = MapFragment.map.getUiSettings();
        // All gestures are disabled first, then scroll, zoom and rotate are enabled again, which
        // leaves tilt off. Reversing the order would switch every gesture back off.
        MapFragment.uiSettings.setAllGesturesEnabled(false);
        MapFragment.uiSettings.setCompassEnabled(true);
        MapFragment.uiSettings.setMapToolbarEnabled(true);
        MapFragment.uiSettings.setZoomControlsEnabled(true);
        MapFragment.uiSettings.setScrollGesturesEnabled(true);
        MapFragment.uiSettings.setZoomGesturesEnabled(true);
        MapFragment.uiSettings.setRotateGesturesEnabled(true);
        googleMap.setOnMapClickListener(new MapClickListener(this, googleMap));
    }
}

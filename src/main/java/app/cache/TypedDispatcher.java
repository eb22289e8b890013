/*
 * Serves several screens from one listener class: each callback casts target to the activity its
 * kind expects, so pairing a callback with the wrong kind throws ClassCastException. The map
 * callbacks end in showOnMap, while the location-success path fills LocationInfoActivity2's fields
 * first and then its texts.
 */
package app.cache;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.solletor.compass.maps.digitalcompass.MapsActivity;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity2;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * Location and place callbacks; kind picks the target type and the work. 5: MapsActivity's last
 * location → marker and camera there. 4: holds the Bundle a parcelled footer is built from. 7: MapsActivity's picked place → marker and camera there.
 * 8: HomeActivity's permission sheet → the granted cards work, and the card that opened the sheet
 * runs. 9: LocationInfoActivity2's last location → its coordinate and address texts.
 */
public final class TypedDispatcher implements OnCompleteListener<Location>, OnSuccessListener<Location>, PlaceSelectionListener {
    public final Object target;
    public final int kind;

    public TypedDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // Checking isSuccessful first avoids getResult, which throws for a failed task; a failure
        // or a null result leaves the map as it was.
        Location location = task.isSuccessful() ? task.getResult() : null;
        if (location != null) {
            showOnMap((MapsActivity) target, new LatLng(location.getLatitude(), location.getLongitude()), null);
        }
    }

    @Override
    public void onPlaceSelected(@NonNull Place place) {
        Log.i("MapsActivity", "Place: " + place.getName() + ", " + place.getId());
        // A place without coordinates is logged but leaves the map unchanged.
        if (place.getLatLng() != null) {
            showOnMap((MapsActivity) target, place.getLatLng(), place.getName());
        }
    }

    @Override
    public void onError(@NonNull Status status) {
        Log.i("MapsActivity", "An error occurred: " + status);
    }

    /**
     * clear removes any earlier marker, so one marker shows at a time; the camera jumps, without
     * animation, to zoom 17 on the point, and the location path passes a null title.
     */
    private static void showOnMap(MapsActivity activity, LatLng latLng, String title) {
        activity.googleMap.clear();
        activity.googleMap.addMarker(new MarkerOptions().position(latLng).title(title));
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f));
    }

    /** Kind 8: location permission was granted from the sheet that the card viewId opened. */
    public void onPermissionGranted(int viewId) {
        HomeActivity home = (HomeActivity) target;
        // Listeners are reset before the replayed click, so the click below reaches the listeners
        // set now.
        home.setupClickListeners();
        View card = home.findViewById(viewId);
        // An id absent from the layout finds null, and then nothing is clicked.
        if (card != null) {
            card.performClick();
        }
    }

    @Override
    public void onSuccess(Location location) {
        if (location == null) {
            return;
        }
        LocationInfoActivity2 activity = (LocationInfoActivity2) target;
        activity.infoLatitude = String.valueOf(location.getLatitude());
        activity.infoLongitude = String.valueOf(location.getLongitude());
        // Cleared first, so a failed or empty geocode shows a blank address instead of an older
        // one.
        activity.infoAddress = "";
        try {
            // Asks for at most one match and runs synchronously on this thread; an IOException is
            // only printed.
            List<Address> addresses = new Geocoder(activity, Locale.getDefault())
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                activity.infoAddress = addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The texts are set after the geocode, so the coordinates show even when it fails.
        activity.fourthInfoText.setText(activity.infoLatitude);
        activity.sixthInfoText.setText(activity.infoLongitude);
        activity.secondInfoText.setText(activity.infoAddress);
        // e.g. latitude 48.85 and longitude 2.35 give primaryInfo "48.85, 2.35", built from the
        // same strings shown above.
        activity.primaryInfo = activity.infoLatitude + ", " + activity.infoLongitude;
        activity.secondaryInfo = activity.infoAddress;
    }
}

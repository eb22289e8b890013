/*
 * Static checks made before location work: one for permission and one for an enabled provider. In
 * each check, either of the two alternatives is enough.
 */
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * Location checks for the compass controls that need a position.
 */
public final class PermissionUtils {
    private PermissionUtils() {
    }

    /** True when fine or coarse location is granted. */
    public static boolean hasPermission(Context context) {
        // Coarse permission alone passes, so callers may get only approximate positions.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the GPS or the network location provider is on. */
    public static boolean isLocationOn(Context context) {
        // Each call queries the system service again, so the answer reflects the current settings.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}

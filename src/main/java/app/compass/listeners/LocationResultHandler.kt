/*
 * Receives location fixes and reverse-geocodes the latest one to a single address using the
 * default locale. With kind 0, the target is an AdapterBridge wrapping a CompassActivity, whose
 * shared location text and stored location are updated. Any other kind expects a HomeActivity
 * target and only performs the lookup.
 */
package app.compass.listeners

import android.location.Geocoder
import bridge.AdapterBridge
import com.solletor.compass.maps.digitalcompass.R
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import java.io.IOException
import java.util.Locale
import kotlin.math.abs

class LocationResultHandler(
    val target: Any,
    val kind: Int
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        when (kind) {
            0 -> {
                val bridge = target as AdapterBridge
                val location = locationResult.lastLocation
                // A null lastLocation makes the !! throw NullPointerException, which the
                // IOException handler does not catch. A geocoder IOException is printed and leaves
                // the screen as it was.
                try {
                    val addresses =
                        Geocoder(bridge.wrapped as CompassActivity, Locale.getDefault()).getFromLocation(
                            location!!.latitude, location.longitude, 1
                        )
                    // With no result, the method returns without touching the text or the stored
                    // location.
                    if (addresses == null || addresses.isEmpty()) return
                    // the altitude is already in metres
                    val altText = "${(bridge.wrapped as CompassActivity).getString(R.string.text_altitude)} ${
                        abs(
                            location.altitude
                        ).toInt()
                    }m"
                    // The altitude is made positive and truncated, so -12.7 becomes 12m. It is
                    // shown after the first address line and a period, on a new line.
                    CompassActivity.locationText.text =
                        "${addresses[0].getAddressLine(0)}.\n" + altText

                    // The stored coordinates come from the geocoded address rather than the raw
                    // fix, together with whatever detailText currently shows.
                    CompassActivity.updateLocation(
                        bridge.wrapped as CompassActivity,
                        addresses[0].latitude,
                        addresses[0].longitude,
                        (bridge.wrapped as CompassActivity).detailText.text.toString(),
                        addresses[0]
                    )

                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

            else -> {
                val activity = target as HomeActivity
                val location = locationResult.lastLocation
                try {
                    val addresses = Geocoder(activity, Locale.getDefault()).getFromLocation(
                        location!!.latitude, location.longitude, 1
                    )
                    addresses!!.size
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }
}

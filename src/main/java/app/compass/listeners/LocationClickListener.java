/*
 * Click handler for LocationInfoActivity with two behaviours: kind 0 asks for fine and coarse
 * location permission, and any other kind copies the address label and value to the clipboard. The
 * permission branch debounces with the static CompassActivity.lastClickTime.
 * LocationInfoMenuListener writes the same field, so an accepted tap on either screen blocks the
 * other for one second.
 */
package app.compass.listeners;

import android.Manifest;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.LocationInfoActivity;

public final class LocationClickListener implements View.OnClickListener {

    public final int kind;
    public final LocationInfoActivity activity;

    public LocationClickListener(final LocationInfoActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            default:
                // Label and address text are joined with no separator before copying.
                activity.copyToClipboard(activity.addressLabel.getText().toString() + activity.addressValue.getText().toString());
                Toast.makeText(activity.getBaseContext(), "Address copied", Toast.LENGTH_LONG).show();
                break;

            case 0: {
                // Ignore taps that come less than a second after the previous one
                long secondClick = SystemClock.elapsedRealtime() - CompassActivity.lastClickTime;
                // Example: a previous accepted tap at 5000 ms and this one at 5600 ms give a gap
                // of 600, so this tap is dropped. At 6000 ms the gap is 1000 and the tap goes
                // through.
                if (secondClick < 1000) {
                    return;
                }
                CompassActivity.lastClickTime = SystemClock.elapsedRealtime();
                // The activity's onRequestPermissionsResult receives request code 1111, which lets
                // it recognise this request.
                activity.requestPermissions(
                        new String[]{
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                        },
                        1111);
                break;
            }
        }
    }
}

/*
 * Runnable that the compass screen runs for deferred work, chosen by an action code. Action 0 asks
 * the fused location client for the last known location and passes a successful result to a
 * MultiAdapter with code 9, with the listener registered against the activity. Any other code
 * starts an endless 500 ms pulse animation on the activity's pulseImage.
 */
package app.compass.listeners;

import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.google.android.gms.location.LocationServices;

import app.adapter.MultiAdapter;

public final class CompassDelayedTask implements Runnable {

    public final int action;
    public final CompassActivity activity;

    public CompassDelayedTask(CompassActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        CompassActivity self = activity;
        switch (action) {
            case 0:
                LocationServices.getFusedLocationProviderClient(self).getLastLocation().addOnSuccessListener(self, new MultiAdapter((Object) self, 9));
                return;
            default:
                ImageView imageView = self.pulseImage;
                YoYo.with(Techniques.Pulse).duration(500L).repeat(YoYo.INFINITE).playOn(imageView);
                return;
        }
    }
}

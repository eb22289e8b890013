/*
 * Built from a target and a kind; onSuccess ignores its result for every kind.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * kind 7: the update-info listener each screen attaches on resume (target is an empty holder).
 * kind 8: the location-services dialog's settings action on the home screen.
 */
public final class LocationSettingsCallback implements OnSuccessListener<Object> {
    public final Object target;
    public final int kind;

    public LocationSettingsCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
    }

    public final void onSettingsClick() {
        // Only valid when target is an Activity, as for kind 8; with kind 7's empty holder this
        // cast throws ClassCastException.
        Activity activity = (Activity) target;
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}

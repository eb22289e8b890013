/*
 * Runs one fixed step when its Kotlin caller invokes it, built from an activity and a kind.
 */
package app.sequences;

import android.app.Activity;
import android.content.Intent;

import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** What runs once an interstitial is done; kind 7 leaves the tutorial for the permission screen. */
public final class AdRequestAction implements Function0<Unit> {
    public final Activity activity;
    public final int kind;

    public AdRequestAction(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            default:
                // With only a default branch, every kind takes this path: open the permission
                // screen, then finish the current activity.
                activity.startActivity(new Intent(activity, PermissionActivity.class));
                activity.finish();
                return Unit.INSTANCE;
        }
    }
}

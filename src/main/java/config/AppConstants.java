/*
 * Static switches shared across the app as plain mutable fields, plus two checks that ask
 * ActivityUtils about the given Context.
 */
package config;

import android.content.Context;

import utils.ActivityUtils;

/** App-wide switches. */
public final class AppConstants {
    public static boolean FLAG;
    public static boolean isEnabled;
    public static boolean allUnlocked;
    public static boolean compactLayout;
    /** Set when a screen asks the compass-with-map screen to start afresh; that screen clears it. */
    public static boolean pendingReset;

    private AppConstants() {}

    /** The dial images stand in for the drawn dial where the sensors and location can drive them. */
    public static boolean isOverlayVisible(Context context) {
        // Both must hold; canUseFallback is only asked when shouldUseFallback returns true.
        return ActivityUtils.shouldUseFallback(context) && ActivityUtils.canUseFallback(context);
    }

    /** Without a magnetic sensor the optional compass control has nothing to show. */
    public static boolean isOptionHidden(Context context) {
        return !ActivityUtils.isSensorAvailable(context);
    }
}

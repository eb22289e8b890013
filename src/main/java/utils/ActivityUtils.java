/*
 * Applies the language saved on the language screen to a context, and answers device checks
 * through system services. prepareContext does the work; applyLocale, applyTheme and
 * prepareActivity only forward to it, so all give the same result. Each check reads its service
 * again on every call and treats a missing service as false.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.view.WindowCompat;

import java.util.Locale;

/** The language chosen on the language screen (data/KEY_LANGUAGE), applied to each screen, and device checks. */
public final class ActivityUtils {
    private ActivityUtils() {}

    /** The saved language code, or null before the user has chosen one. */
    public static String getLanguageCode(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getString("KEY_LANGUAGE", null);
    }

    /**
     * Same value as getLanguageCode, read fresh from preferences on each call.
     */
    public static String getSavedLanguage(Context context) {
        return getLanguageCode(context);
    }

    /** Sets the saved language as the context's locale; runs before the screen inflates its layout. */
    public static void prepareContext(Context context) {
        String code = getLanguageCode(context);
        // A null or empty code leaves the device locale and resources untouched.
        if (code == null || code.isEmpty()) return;
        // Language only, no country: a stored "fr" gives plain French.
        Locale locale = new Locale(code);
        // Changes the process-wide default locale, so formatting elsewhere in the app follows too.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // Copying the current configuration keeps its other settings while only the locale
        // changes.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    public static void applyLocale(Activity activity) {
        prepareContext(activity);
    }

    /**
     * Applies only the saved language, like the two other wrappers.
     */
    public static void applyTheme(Activity activity) {
        prepareContext(activity);
    }

    public static void prepareActivity(Activity activity) {
        prepareContext(activity);
    }

    /** Lets the content draw behind the system bars. */
    public static void setupEdgeToEdge(Activity activity) {
        // With false, fitting around the system bar insets becomes the layout's concern.
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }

    /** A magnetic field sensor is present: the compass can work. */
    public static boolean isSensorAvailable(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A missing service or no magnetometer both give false.
        return sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD) != null;
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider enabled is enough; both off, or no service, gives false.
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    public static boolean hasInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one still connecting, gives false.
        return info != null && info.isConnected();
    }

    /** The screens that gate their sensor set-up on these checks: the same two checks as above. */
    public static boolean isAdsAllowed(Context context) {
        // This and shouldUseFallback are true only with a magnetometer; canUseFallback follows
        // location instead.
        return isSensorAvailable(context);
    }

    public static boolean shouldUseFallback(Context context) {
        return isSensorAvailable(context);
    }

    public static boolean canUseFallback(Context context) {
        return isLocationEnabled(context);
    }
}

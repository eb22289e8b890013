/*
 * Static helpers that write each event to the debug log and then send it to Firebase Analytics. An
 * event can go with no parameters, with one string parameter, or as screen_view carrying the
 * screen name.
 */
package bridge;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Usage analytics: every event goes to Firebase Analytics and the log. */
public final class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";

    /**
     * Private, so the class is used only through its static methods.
     */
    private AnalyticsLogger() {}

    public static void logEvent(Context context, String event) {
        Log.d(TAG, event);
        // Fetches the FirebaseAnalytics instance for the context on every call; the empty Bundle
        // sends no parameters.
        FirebaseAnalytics.getInstance(context).logEvent(event, new Bundle());
    }

    /**
     * Passes its arguments unchanged to logEventWithParam, so both names log and send the same
     * way.
     */
    public static void logEvent(Context context, String event, String param, String value) {
        logEventWithParam(context, event, param, value);
    }

    public static void logEventWithParam(Context context, String event, String param, String value) {
        Log.d(TAG, event + " " + param + "=" + value);
        Bundle bundle = new Bundle();
        bundle.putString(param, value);
        FirebaseAnalytics.getInstance(context).logEvent(event, bundle);
    }

    public static void logScreenView(Context context, String screen) {
        Bundle bundle = new Bundle();
        // For example, logScreenView(ctx, "compass") sends the event screen_view with
        // screen_name=compass.
        bundle.putString("screen_name", screen);
        Log.d(TAG, "screen_view " + screen);
        FirebaseAnalytics.getInstance(context).logEvent("screen_view", bundle);
    }
}

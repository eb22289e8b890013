/*
 * Passes the library's event names through to AnalyticsLogger.logEvent unchanged. The class holds
 * no state and cannot be instantiated.
 */
package com.welvora.library.Utils;

import android.content.Context;

import bridge.AnalyticsLogger;

/** The library's events take the app's one analytics path. */
public final class EventTrackingHelper {
    public static final String native_language = "native_language";

    private EventTrackingHelper() {}

    public static void logEvent(Context context, String event) {
        AnalyticsLogger.logEvent(context, event);
    }
}

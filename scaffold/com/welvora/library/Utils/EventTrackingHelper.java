package com.welvora.library.Utils;

import android.content.Context;

public class EventTrackingHelper {
    public static void logEvent(Context context, String event) {
    }
}

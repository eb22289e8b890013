package com.welvora.library.Utils;
public class EventTrackingHelper {
    public static void logEvent(android.content.Context c, String s) {}
}

// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which is not served here.
// It sends nothing: each logged event is kept in memory with its parameters and written to the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * getInstance ignores its Context, and events is never trimmed, so it grows for the life of the
 * process.
 */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** Events logged in this process, oldest first: the name and its parameters. */
    public final List<Pair<String, Bundle>> events = new ArrayList<>();

    private FirebaseAnalytics() {}

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params == null ? new Bundle() : new Bundle(params)));
        Log.d("FirebaseAnalytics", "logEvent " + name + " " + params);
    }
}

// Stand-in for Firebase Performance (com.google.firebase:firebase-perf): sends performance
// events; there is no back end here, so c only logs them.
package com.google.firebase.perf.transport;

import android.util.Log;

import metrics.Event;
import metrics.ProcessState;

public class TransportManager {
    public void c(Event event, ProcessState state) {
        Log.d("FirebasePerformance", "Logging " + event + " (" + state + ")");
    }
}

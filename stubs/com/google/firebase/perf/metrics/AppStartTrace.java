// Stand-in for Firebase Performance's AppStartTrace, with the members under the names the code
// uses: the first-activity mark (i), the start metric (j) and the transport (b).
package com.google.firebase.perf.metrics;

import com.google.firebase.perf.transport.TransportManager;

import timing.Metric;

public class AppStartTrace {
    public Object i;
    public Metric j;
    public TransportManager b = new TransportManager();
}

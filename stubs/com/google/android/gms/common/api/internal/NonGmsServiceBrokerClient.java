// Stand-in for play-services-base's NonGmsServiceBrokerClient (not on the class path), with the
// members under the names the code uses: connecting (i), the bound service (h), the callbacks (e)
// and b, which unbinds.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.internal.BaseGmsClient;

public class NonGmsServiceBrokerClient {
    public boolean i;
    public Object h;
    public BaseGmsClient.BaseConnectionCallbacks e;
    public boolean bound;

    public void b() {
        bound = false;
    }
}

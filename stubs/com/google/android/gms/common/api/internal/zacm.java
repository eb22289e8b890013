// Stand-in under its given name for a Play services base internal: a sign-in step whose listener
// (g) hears the connection result.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

public class zacm {
    public Listener g;

    public interface Listener {
        void zaa(ConnectionResult result);
    }
}

// Stand-in for Google Play services base (play-services-base): the internal state of a composite
// GoogleApiClient, with the fields its connection callbacks read.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class N_2 {
    public interface SuspendedListener {
        void onConnectionSuspended(int cause);
    }

    public final Lock m = new ReentrantLock();
    public Bundle i;
    public ConnectionResult j;
    public ConnectionResult k;
    public boolean l;
    public SuspendedListener e;
    public zabu b;

    /** Reports the state reached; the stand-in has no connection to report to. */
    public void d() {
    }
}

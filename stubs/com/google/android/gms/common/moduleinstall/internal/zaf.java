// Stand-in for Google Play services base (play-services-base, not on the class path): the
// module-install service. No Play services runs here, so nothing is installed.
package com.google.android.gms.common.moduleinstall.internal;

import android.os.RemoteException;

public class zaf {
    public void zaf(Object callback, ApiFeatureRequest request, Object listener) throws RemoteException {
    }
}

// Stand-in for Google Play services base (play-services-base, not on the class path): the internal
// connection callbacks of a composite GoogleApiClient, under the name the code uses.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public interface zabu {
    void zaa(Bundle bundle);

    void zab(ConnectionResult result);

    void zac(int cause, boolean z);
}

// Stand-in under its given name for a Play services base internal (play-services-base is not on
// the class path): a task that clears the availability error notifications.
package com.google.android.gms.common.api.internal;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public class zaar {
    public GoogleApiAvailabilityLight d;
    public Context c;
}

// Stand-in for Google Play services base (play-services-base, not on the class path): the
// connected module-install client, whose service runs the install call.
package com.google.android.gms.common.moduleinstall.internal;

public class zaz {
    private final zaf service = new zaf();

    public Object getService() {
        return service;
    }
}

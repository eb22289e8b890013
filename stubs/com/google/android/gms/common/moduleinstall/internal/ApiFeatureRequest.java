// Stand-in for Google Play services base (play-services-base): the modules a module-install
// request asks for.
package com.google.android.gms.common.moduleinstall.internal;

public class ApiFeatureRequest {
}

// Stand-in for Google Play services base (play-services-base): the delegate a
// DeferredLifecycleHelper creates.
package com.google.android.gms.dynamic;

public interface LifecycleDelegate {
}

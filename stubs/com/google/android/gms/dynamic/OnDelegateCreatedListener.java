// Stand-in for Google Play services base (play-services-base).
package com.google.android.gms.dynamic;

public interface OnDelegateCreatedListener<T extends LifecycleDelegate> {
    void onDelegateCreated(T delegate);
}

// Stand-in for Google Play services base (play-services-base): the helper that queues lifecycle
// actions until its delegate exists. Its delegate-created listener sets the delegate (a), clears
// the saved state (b) and runs the queued actions (c); the real fields are private and have no
// public setter, so the stand-in keeps them under the names the listener uses.
package com.google.android.gms.dynamic;

import android.os.Bundle;

import java.util.LinkedList;

public abstract class DeferredLifecycleHelper<T extends LifecycleDelegate> {
    public T a;
    public Bundle b;
    public final LinkedList<Object> c = new LinkedList<>();

    public T getDelegate() {
        return a;
    }
}

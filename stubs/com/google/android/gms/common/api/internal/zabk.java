// Stand-in under its given name for a Play services base internal: a step of the API client.
package com.google.android.gms.common.api.internal;

public abstract class zabk {
    public abstract void a();
}

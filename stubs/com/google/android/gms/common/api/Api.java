// Stand-in for Google Play services base (play-services-base): the API descriptor type, used here
// only for its client type.
package com.google.android.gms.common.api;

public final class Api<O> {
    public interface AnyClient {
    }
}

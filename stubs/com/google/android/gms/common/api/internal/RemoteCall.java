// Stand-in for Google Play services base (play-services-base): the call a GoogleApi runs against
// its connected client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface RemoteCall<T, U> {
    void accept(T client, U result) throws RemoteException;
}

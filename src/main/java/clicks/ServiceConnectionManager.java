/*
 * An abstract holder for a bound service's interface, its death recipient and a bound flag.
 * Subclasses decide what notifyOnDisconnected does.
 */
package clicks;

import android.os.IBinder;
import android.os.IInterface;

/** Keeps the bound service interface and tells its owner when the service goes away. */
public abstract class ServiceConnectionManager {
    public IInterface service;
    public IBinder.DeathRecipient deathRecipient;
    public boolean bound;

    public abstract void notifyOnDisconnected();
}

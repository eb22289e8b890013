/*
 * Starts the service and, only when startService returns a component, holds a partial wake lock
 * tagged with that component's short name.
 */
package app.task2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

/** Starts a service and keeps the device awake for up to a minute while it takes over. */
public final class WakefulService {
    public static ComponentName start(Context context, Intent intent) {
        ComponentName name = context.startService(intent);
        if (name != null) {
            PowerManager.WakeLock lock = ((PowerManager) context.getSystemService(Context.POWER_SERVICE))
                    .newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:" + name.flattenToShortString());
            // The lock is not reference-counted, so one release frees it however often it was
            // acquired; the 60_000 ms timeout releases it after 60 seconds regardless.
            lock.setReferenceCounted(false);
            lock.acquire(60_000L);
        }
        return name;
    }
}

/*
 * One lazily created instance holds a queue of intents and the service name, and offers a
 * permission check for wake locks.
 */
package app.task2;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayDeque;

/** Hands incoming messages to the app's messaging service (CallableTask kind 0): the queued intents and the resolved service name. */
public class Messaging {
    private static Messaging instance;
    public final ArrayDeque<Intent> queue = new ArrayDeque<>();
    public String serviceName;

    public static synchronized Messaging getInstance() {
        // getInstance is synchronized, so two threads racing here still create only one instance.
        if (instance == null) {
            instance = new Messaging();
        }
        return instance;
    }

    public boolean canWakeUp(Context context) {
        return context.checkCallingOrSelfPermission(Manifest.permission.WAKE_LOCK) == PackageManager.PERMISSION_GRANTED;
    }
}

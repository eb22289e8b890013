/*
 * Works in one of two ways. It can copy a push-message Bundle for lookups through getString. Or it
 * can keep a payload with an int kind, which onComplete treats as the Home screen when a
 * last-location Task finishes.
 */
package app.notification;

import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;

import java.util.Collections;

import app.compass.listeners.LocationResultHandler;

/**
 * One class for several roles, picked by the constructor: the notification part of a push message
 * bundle (Bundle), a holder of payload with a kind (kind 10: Home's last-location listener), and
 * the shared instance of kind 0.
 */
public final class NotificationHolder implements OnCompleteListener<Location> {
    public static NotificationHolder instance;

    public final int kind;
    public final Object payload;
    public final Bundle data;

    public NotificationHolder(Bundle data) {
        this.kind = -1;
        this.payload = null;
        // Copies the bundle so later changes to the caller's bundle do not show through; in this
        // form kind is -1 and payload is null.
        this.data = new Bundle(data);
    }

    public NotificationHolder(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.data = null;
    }

    public NotificationHolder(int kind) {
        this(null, kind);
    }

    /** A message bundle carries a notification part when its "gcm.n.e" flag (or the older "gcm.notification.e") is "1". */
    public static boolean isNotification(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    /** A notification field of the message, under its "gcm.n." key or the older "gcm.notification." one. */
    public String getString(String key) {
        String value = data.getString(key);
        // Only valid on a holder built from a Bundle, since data is null otherwise; for example
        // "gcm.n.title" falls back to "gcm.notification.title", while a key without "gcm.n." is
        // looked up twice unchanged.
        return value != null ? value : data.getString(key.replace("gcm.n.", "gcm.notification."));
    }

    /** Kind 10: Home's last known location is looked up as an address. */
    @Override
    public void onComplete(@NonNull Task<Location> task) {
        // A failed task or a null result leaves nothing to do; otherwise payload must be the
        // HomeActivity given with kind 10, or the cast throws.
        Location location = task.isSuccessful() ? task.getResult() : null;
        if (location != null) {
            new LocationResultHandler((HomeActivity) payload, 1)
                    .onLocationResult(LocationResult.create(Collections.singletonList(location)));
        }
    }
}

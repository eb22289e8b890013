/*
 * Two static calls on NotificationManager: one names the Play services package as the notification
 * delegate, the other passes null to remove any delegate.
 */
package app.notification;

import android.app.NotificationManager;

/** Lets Play services post the app's notifications, or stops it. */
public final class NotificationDelegates {
    public static void setDelegate(NotificationManager manager) {
        manager.setNotificationDelegate("com.google.android.gms");
    }

    public static void clearDelegate(NotificationManager manager) {
        manager.setNotificationDelegate(null);
    }
}

// Stand-in for Firebase Cloud Messaging's RemoteMessage.Notification (not served here), under the name the
// app's code gives it: the notification part of a push message.
package messaging;

import app.notification.NotificationHolder;

/**
 * Only the title and body are read, whereas FCM's Notification also reads fields such as the icon
 * and the click action.
 */
public final class MessageNotification {
    public final String title;
    public final String body;

    public MessageNotification(NotificationHolder params) {
        this.title = params.getString("gcm.n.title");
        this.body = params.getString("gcm.n.body");
    }
}

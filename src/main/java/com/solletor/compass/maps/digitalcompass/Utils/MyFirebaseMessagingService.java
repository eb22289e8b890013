/*
 * Logs Firebase messaging events and does nothing else. A refreshed token goes to BidLogger, and
 * each incoming message logs its sender and its data payload when that payload is non-empty. If
 * the bundle carries a notification, a notification object is built and cached on the message, and
 * its body is logged under the same tag.
 */
package com.solletor.compass.maps.digitalcompass.Utils;

import messaging.MessageData;
import messaging.MessageNotification;

import app.notification.NotificationHolder;

import logging.BidLogger;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import format.MessageFormatter;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onNewToken(String s) {
        BidLogger.log("Refreshed token: ", s, "SERVICE");
    }

    @Override
    public final void onMessageReceived(MessageData remoteMessage) {
        // The sender is read directly from the "from" key of the message bundle.
        Log.d("SERVICE", "From: " + remoteMessage.bundle.getString("from"));
        if (remoteMessage.getData().size() > 0) {
            Log.d("SERVICE", "Message data payload: " + remoteMessage.getData());
        }

        // Builds the notification part from the message bundle on first access
        if (remoteMessage.notification == null) {
            Bundle bundle = remoteMessage.bundle;
            // A notification object is created only when NotificationHolder recognises the bundle
            // as carrying one. Otherwise notification stays null, and nothing further is logged
            // for the message.
            if (NotificationHolder.isNotification(bundle)) {
                remoteMessage.notification = new MessageNotification(new NotificationHolder(bundle));
            }
        }
        if (remoteMessage.notification != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Message Notification Body: ");
            if (remoteMessage.notification == null) {
                Bundle bundle = remoteMessage.bundle;
                if (NotificationHolder.isNotification(bundle)) {
                    remoteMessage.notification = new MessageNotification(new NotificationHolder(bundle));
                }
            }
            // The body is appended after the label, and the builder is passed to MessageFormatter
            // for logging under the "SERVICE" tag.
            MessageFormatter.appendAndLog(sb, remoteMessage.notification.body, "SERVICE");
        }
    }

}

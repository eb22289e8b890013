/*
 * Feeds intents shaped like push deliveries to MyFirebaseMessagingService and reads what it logs
 * under the "SERVICE" tag. deliver() runs one intent through a freshly created service and returns
 * only the lines from that run. The tests cover a message with a notification body, a data-only
 * message and a new token.
 */
package com.solletor.compass.maps.digitalcompass;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.solletor.compass.maps.digitalcompass.Utils.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Push messages and tokens handed to the app's messaging service. */
@RunWith(RobolectricTestRunner.class)
public class MessagingJobsTest {

    private static List<String> deliver(Intent intent) {
        // Clearing the log first keeps lines from earlier deliveries out of the result.
        ShadowLog.clear();
        // startCommand(0, 1) passes the intent to the service's onStartCommand with flags 0 and
        // start id 1, so it is handled like a real delivery.
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SERVICE")) lines.add(item.msg);
        return lines;
    }

    @Test
    public void notificationMessageLogsSenderDataAndBody() {
        // The gcm.n extras carry the notification part. Any other extra, such as topic, is
        // expected to appear in the logged data payload.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234567")
                .putExtra("gcm.n.e", "1")
                .putExtra("gcm.n.body", "North is up")
                .putExtra("topic", "news");
        List<String> lines = deliver(message);
        // Passing lines.toString() as the failure message prints every logged line if the expected
        // one is missing.
        assertTrue(lines.toString(), lines.contains("From: 1234567"));
        assertTrue(lines.toString(), lines.contains("Message data payload: {topic=news}"));
        assertTrue(lines.toString(), lines.contains("Message Notification Body: North is up"));
    }

    @Test
    public void dataOnlyMessageLogsNoBody() {
        List<String> lines = deliver(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("from", "1234567").putExtra("topic", "news"));
        assertTrue(lines.contains("Message data payload: {topic=news}"));
        // Without the gcm.n extras, no line may report a notification body.
        for (String line : lines) assertFalse(line, line.startsWith("Message Notification Body"));
    }

    @Test
    public void newTokenIsLogged() {
        // A new-token intent carries the token in the "token" extra, and the service is expected
        // to log it.
        List<String> lines = deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", "tok-42"));
        assertTrue(lines.toString(), lines.contains("Refreshed token: tok-42"));
    }
}

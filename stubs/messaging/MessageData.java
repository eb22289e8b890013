// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging, not served
// here), under the name the app's code gives it: one push message, made from the message bundle.
package messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * notification stays null unless it is set from outside, whereas RemoteMessage.getNotification
 * builds it from the bundle's gcm.n. keys.
 */
public final class MessageData {
    public final Bundle bundle;
    public MessageNotification notification;
    private Map<String, String> data;

    public MessageData(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The sender's data payload: the bundle's entries less those FCM itself uses. */
    public Map<String, String> getData() {
        if (data == null) {
            data = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    data.put(key, (String) value);
                }
            }
        }
        return data;
    }
}

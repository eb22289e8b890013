/*
 * Adds nothing to ShareDialog; it only hands the activity to that constructor.
 */
package app.share;

import android.app.Activity;

/**
 * The message dialog: a share dialog that sends to a chat.
 */
public final class MessageDialogHost extends ShareDialog {
    public MessageDialogHost(Activity activity) {
        super(activity);
    }
}

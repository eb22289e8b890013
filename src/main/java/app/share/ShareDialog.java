/*
 * Keeps the opening activity and a mutable fail-on-data-error flag; appCall builds a new a_2 on
 * every call, so no instance is shared between calls.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.facebook.N_2;
import com.facebook.appevents.l_2;
import com.facebook.internal.a_2;

import sharemodel.ShareContent;

/**
 * A share dialog opened from an activity.
 */
public class ShareDialog {
    private final Activity activity;
    public boolean shouldFailOnDataError;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public a_2 appCall() {
        return new a_2();
    }

    public boolean shouldFailOnDataError() {
        return shouldFailOnDataError;
    }

    public Context activity() {
        return activity;
    }

    // Logs that the dialog is shown for this content, in this mode.
    public static void logDialogShare(ShareDialog dialog, Context context, ShareContent<?, ?> content, ShareMode mode) {
        // Builds the event parameters from the mode in lower case (FEED gives "feed") and the
        // content's simple class name; the event is logged only when N_2.c() returns true.
        Bundle params = new Bundle();
        params.putString("fb_share_dialog_show", mode.name().toLowerCase());
        params.putString("fb_share_dialog_content_type", content.getClass().getSimpleName());
        if (N_2.c()) {
            new l_2(context, null).g(params, "fb_share_dialog_show");
        }
    }
}

/*
 * Lets a CommitContentListener handle rich content that a keyboard commits through an
 * InputConnection before the wrapped connection sees it. commitContent wraps the platform content
 * info in a MultiAdapter and offers it to the listener. It falls back to the target connection
 * only when the listener declines.
 */
package input;

import app.adapter.MultiAdapter;
import app.ui.CommitContentListener;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * InputConnectionWrapper that passes committed keyboard content to a listener.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final CommitContentListener listener;

    public ContentCommitConnection(InputConnection target, CommitContentListener listener) {
        super(target, false);
        this.listener = listener;
    }

    @Override
    public final boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
        MultiAdapter multiAdapter = null;
        if (info != null) {
            // InputContentInfo exists only from API 25 (N_MR1), so older versions and a null info
            // both leave the adapter null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                multiAdapter = new MultiAdapter(
                    new InputContentInfoWrapper(info),
                    17);
            }
        }

        // The listener is called even when no adapter was built, and then receives null. Returning
        // true reports the commit as handled and keeps it from the wrapped connection.
        if (listener.onCommitContent(multiAdapter, flags, opts)) return true;
        return super.commitContent(info, flags, opts);
    }
}

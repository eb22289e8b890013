/*
 * Holds a context and a mutable deleted flag; checkNotDeleted throws IllegalStateException once
 * the flag is true.
 */
package app.util;

import android.content.Context;

/** The initialised app instance and its context. */
public class AppInstance {
    public final Context context;
    public boolean deleted;

    public AppInstance(Context context) {
        this.context = context;
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}

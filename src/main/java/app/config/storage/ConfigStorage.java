/*
 * Pairs a Context with a file name; both are final, so one instance always names the same file.
 */
package app.config.storage;

import android.content.Context;

/** The app-private file a config container is written to. */
public class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}

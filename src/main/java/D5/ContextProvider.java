/*
 * Keeps a single Android Context, set once at construction and never reassigned.
 */
package D5;

import android.content.Context;

/** Gives the app context. */
public class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}

/*
 * Wraps one Android Context so that graph nodes such as TypedDispatcher can carry it.
 */
package D5;

import android.content.Context;

/** Holds the app context a component graph is built from. */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}

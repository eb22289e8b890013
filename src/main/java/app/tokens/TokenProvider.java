/*
 * Keeps the application context rather than the one passed in, so an activity passed in is not
 * retained.
 */
package app.tokens;

import android.content.Context;

/** Gives tokens for the app context. */
public class TokenProvider {
    public final Context context;
    public final int kind;

    public TokenProvider(Context context, int kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }
}

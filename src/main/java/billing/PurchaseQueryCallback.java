/*
 * Keeps the request code, context and kind as final fields, each set once by the constructor.
 */
package billing;

import android.content.Context;

/** Takes the purchases a query found. */
public class PurchaseQueryCallback {
    public final int requestCode;
    public final Context context;
    public final int kind;

    public PurchaseQueryCallback(int requestCode, Context context, int kind) {
        this.requestCode = requestCode;
        this.context = context;
        this.kind = kind;
    }
}

// Stand-in for an obfuscated internal of Material's bottom-sheet dialog (its cancelable and
// close-on-touch-outside state are private in the served class).
package W4;

import android.app.Dialog;
import android.content.Context;

public class g_2 extends Dialog {
    public boolean j;
    public boolean k;
    public boolean l;

    public g_2(Context context) {
        super(context);
    }
}

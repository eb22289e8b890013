// Stand-in for an obfuscated internal of AppCompat's alert controller (its buttons, their
// messages and its handler are private in the served class).
package i;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class f_2 {
    public View i;
    public View l;
    public View o;
    public Message k;
    public Message n;
    public Message q;
    public Handler E;
    public Object b;
}

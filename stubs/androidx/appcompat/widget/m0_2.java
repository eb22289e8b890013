// Stand-in under its given name for an R8-renamed appcompat internal (the drop-down list view of
// a popup, with its pending hover-resolve runnable in l); drawableStateChanged is public here.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.ListView;

public class m0_2 extends ListView {
    public Object l;

    public m0_2(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}

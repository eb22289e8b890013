// Stand-in for the Facebook SDK's FacebookButtonBase (facebook-common): the tap event name and the two click listeners.
package com.facebook;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public abstract class FacebookButtonBase extends Button {
    public String b_4;
    public View.OnClickListener c;
    public View.OnClickListener d;

    public FacebookButtonBase(Context context) {
        super(context);
    }
}

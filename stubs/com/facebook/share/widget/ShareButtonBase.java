// Stand-in for the Facebook SDK's ShareButtonBase (facebook-share): its dialog and content.
package com.facebook.share.widget;

import android.content.Context;

import com.facebook.FacebookButtonBase;

public abstract class ShareButtonBase extends FacebookButtonBase {
    public Dialog dialog;
    public Object shareContent;

    public ShareButtonBase(Context context) {
        super(context);
    }

    public static class Dialog {
        // show(content): no Facebook app or web dialog to show it in.
        public void d(Object content) {
        }
    }
}

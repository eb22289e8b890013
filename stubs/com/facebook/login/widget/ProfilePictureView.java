// Stand-in for the Facebook SDK's ProfilePictureView (type only).
package com.facebook.login.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ProfilePictureView extends FrameLayout {
    public ProfilePictureView(Context context) {
        super(context);
    }
}

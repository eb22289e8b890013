// Stand-in for Mintegral's FeedBackLinerLayout (com.mbridge.msdk, not served here): the list of feedback
// reasons in Mintegral's ad feedback dialog, one RadioButton per reason.
package com.mbridge.msdk.config.dynamic.baseview.cusview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class FeedBackLinerLayout extends LinearLayout {
    public FeedBackLinerLayout(Context context) {
        super(context);
    }

    /** A reason row was tapped: its RadioButton becomes the one checked reason. */
    public static void b(FeedBackLinerLayout layout, RadioButton button, View view) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof RadioButton) ((RadioButton) child).setChecked(child == button);
        }
    }
}

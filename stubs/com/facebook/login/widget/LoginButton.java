// Stand-in for the Facebook SDK's LoginButton (facebook-login).
package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.FacebookButtonBase;

public class LoginButton extends FacebookButtonBase {
    public static int y;

    public LoginButton(Context context) {
        super(context);
    }

    public Activity getActivity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an Activity this throws ClassCastException; the SDK throws FacebookException.
        return (Activity) context;
    }

    // Shows the login tooltip; there is no Facebook back end here, so none is shown.
    public void h(String toolTip) {
    }
}

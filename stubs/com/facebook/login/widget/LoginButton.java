// Stand-in for the Facebook SDK's LoginButton (facebook-login).
package com.facebook.login.widget;

import android.content.Context;

import com.facebook.FacebookButtonBase;

public class LoginButton extends FacebookButtonBase {
    public static int y;

    public LoginButton(Context context) {
        super(context);
    }
}

package com.facebook.login.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.Button;

public class LoginButton extends Button {
    public static int y;

    public LoginButton(Context context) {
        super(context);
    }

    public Activity getActivity() {
        return null;
    }

    public void h(String toolTip) {
    }
}

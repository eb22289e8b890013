// Stand-in for a Vungle SDK view (type and its click hook only).
package com.vungle.ads.internal.ui.view;

import android.view.View;

public class n_2 {
    public static void a(n_2 view, View clicked) {
    }
}

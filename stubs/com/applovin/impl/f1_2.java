// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an R8-renamed internal; no ad is served here, so the step does nothing.
package com.applovin.impl;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class f1_2 {
    public static void a(f1_2 owner, View view, FrameLayout container, ViewTreeObserver observer, F_2 listener) {
    }
}

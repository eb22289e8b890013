// Stand-in for RoundCornerProgressBar's IconRoundCornerProgressBar (not served here): type and its icon-click hook only.
package com.akexorcist.roundcornerprogressbar;

import android.view.View;

public class IconRoundCornerProgressBar {
    public static void f(IconRoundCornerProgressBar bar, View view) {
    }
}

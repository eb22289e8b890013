/*
 * Shrinks and fades ViewPager2 pages as they move off centre. Position 0 gives scaleY 1 and alpha
 * 1, while position 1 or -1 gives scaleY 0.8 and alpha 0.3.
 */
package app.compass.listeners;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
        double d = position;
        view.setScaleY((float) ((1 - Math.abs(d)) * 0.2f + 0.8f));
        view.setAlpha(1.0f - (((float) Math.abs(d)) * 0.7f));
    }
}

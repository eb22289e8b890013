/*
 * Draws one stroked arc, 8 pixels wide, inside the drawable's bounds.
 */
package indicatorstyles;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import indicators.LoadingIndicator;

/** Style 1: a three-quarter ring. */
public final class StyledLoadingIndicator extends LoadingIndicator {
    public StyledLoadingIndicator(int style) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(8f);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF bounds = new RectF(getBounds());
        // The stroke is centred on the path and reaches 4 pixels to each side, so an inset of 8
        // keeps it inside the bounds.
        bounds.inset(8f, 8f);
        // The arc runs clockwise from 0 degrees (3 o'clock) through 270, which leaves the
        // top-right quarter open.
        canvas.drawArc(bounds, 0f, 270f, false, paint);
    }
}

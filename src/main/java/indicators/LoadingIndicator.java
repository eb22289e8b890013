/*
 * Base class for spinner drawables. One anti-aliased Paint, shared with subclasses, carries the
 * colour, alpha and colour filter that subclasses draw with.
 */
package indicators;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/** A drawable spinner of one colour, shown while the location is fetched. */
public abstract class LoadingIndicator extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        // Only a colour change asks for a redraw. Alpha and filter changes show on the next draw
        // that happens anyway.
        invalidateSelf();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the paint's alpha.
        return PixelFormat.TRANSLUCENT;
    }
}

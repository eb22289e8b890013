/*
 * Two hooks a reveal needs from its view: drawing the content and answering whether it is opaque.
 */
package reveal;

import android.graphics.Canvas;

/** A view revealed in a circle: draws its content and tells whether it is opaque. */
public interface RevealDelegate {
    void drawContent(Canvas canvas);

    boolean isContentOpaque();
}

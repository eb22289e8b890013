/*
 * A single-method receiver through which a Typeface is handed on.
 */
package fonts;

import android.graphics.Typeface;

/** Takes a font once it has been loaded. */
public interface Typefaces {
    void applyTypeface(Typeface typeface);
}

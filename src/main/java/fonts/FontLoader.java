/*
 * A static helper that cannot be instantiated. It resolves a font resource id to a Typeface
 * through ResourcesCompat.
 */
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/**
 * Loads a font resource for drawing on a canvas.
 */
public final class FontLoader {
    private FontLoader() {
    }

    public static Typeface loadFont(Context context, int fontRes) {
        return ResourcesCompat.getFont(context, fontRes);
    }
}

package utils;

import android.content.Context;

/** Saved choices of the compass screens. */
public final class AppUtils {
    private AppUtils() {}

    /** The map type of the compass-with-map screen (data/STYLE_MAP): 0 satellite, 1 normal. */
    public static int getMapStyle(Context context) {
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("STYLE_MAP", 1);
    }

    /** The compass style picked on the style screen (MY_PRE/position). */
    public static int getStyleIndex(Context context) {
        return context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getInt("position", 0);
    }

    /** Whether a Facebook access token is active: the app has no Facebook login, so never. */
    public static boolean hasActiveAccessToken() {
        return false;
    }
}

package utils;

import android.content.Context;

import com.facebook.AccessToken;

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

    /** A Facebook access token is current and not expired: sharing media needs one. */
    public static boolean hasActiveAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        return token != null && !token.isExpired();
    }
}

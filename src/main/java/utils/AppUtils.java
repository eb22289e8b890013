/*
 * Reads saved screen choices from two private preference files, checks the Facebook login, and
 * turns off the resume ad before the user leaves for another app.
 */
package utils;

import android.app.Activity;
import android.content.Context;

import com.facebook.AccessToken;
import com.welvora.library.ads.app_open_ads.AppOpenManager;

/** Saved choices of the compass screens. */
public final class AppUtils {
    private AppUtils() {}

    /** The map type of the compass-with-map screen (data/STYLE_MAP): 0 satellite, 1 normal. */
    public static int getMapStyle(Context context) {
        // Gives 1 when nothing has been saved yet.
        return context.getSharedPreferences("data", Context.MODE_PRIVATE).getInt("STYLE_MAP", 1);
    }

    /** The compass style picked on the style screen (MY_PRE/position). */
    public static int getStyleIndex(Context context) {
        // Gives 0, the first style, when nothing has been saved.
        return context.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).getInt("position", 0);
    }

    /** A Facebook access token is current and not expired: sharing media needs one. */
    public static boolean hasActiveAccessToken() {
        AccessToken token = AccessToken.getCurrentAccessToken();
        // Null when nobody is logged in; an expired token also gives false.
        return token != null && !token.isExpired();
    }

    /** Before leaving for another app (mail, store): no app-open ad when the user comes back to this screen. */
    public static void prepareExternalLaunch(Activity activity) {
        // Same call as the permission dialog's Settings button, keyed by the activity's class.
        AppOpenManager.getInstance().disableAppResumeWithActivity(activity.getClass());
    }
}

/*
 * Writes rated = true to the private data preferences. apply updates the in-memory copy at once
 * and writes to disk in the background.
 */
package rating;

import android.app.Activity;
import android.content.Context;

/** Remembers that the user has rated the app, so Home stops asking (data/rated). */
public final class RatingHelper {
    private RatingHelper() {}

    public static void onRatingSubmitted(Activity activity) {
        activity.getSharedPreferences("data", Context.MODE_PRIVATE).edit().putBoolean("rated", true).apply();
    }
}

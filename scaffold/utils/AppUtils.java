package utils;

import android.app.Activity;

// scaffold (owner: mapfs / misc16)
public class AppUtils {
    public static void prepareExternalLaunch(Activity activity) {}
}

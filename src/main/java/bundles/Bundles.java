/*
 * Builds a one-entry Bundle; for example, of("screen", "home") holds screen=home.
 */
package bundles;

import android.os.Bundle;

public final class Bundles {
    public static Bundle of(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }
}

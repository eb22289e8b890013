// Stand-in for com.google.android.libraries.places.api.Places (Google Places SDK), which is not served here:
// it keeps the API key it is initialised with and reaches no server.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static String apiKey;

    private Places() {}

    public static void initialize(Context context, String key) {
        apiKey = key;
    }

    public static boolean isInitialized() {
        return apiKey != null;
    }

    /**
     * Returns nothing here, while Places returns a PlacesClient.
     */
    public static void createClient(Context context) {
        if (apiKey == null) throw new IllegalStateException("Places must be initialized first.");
    }
}

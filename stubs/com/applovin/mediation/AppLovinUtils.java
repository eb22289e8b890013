// Stand-in for the AdMob AppLovin mediation adapter (com.google.ads.mediation:applovin): reads the
// zone id from the server parameters.
package com.applovin.mediation;

import android.os.Bundle;

public class AppLovinUtils {
    public static String retrieveZoneId(Bundle serverParameters) {
        return serverParameters.containsKey("zone_id") ? serverParameters.getString("zone_id") : "";
    }
}

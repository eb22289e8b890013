/*
 * Builds an AdError from the given code and message, under the mintegral mediation domain.
 */
package mediation;

import com.google.android.gms.ads.AdError;

public final class AdErrorFactory {
    public static AdError create(int code, String message) {
        return new AdError(code, message, "com.google.ads.mediation.mintegral");
    }
}

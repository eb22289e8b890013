/*
 * Wraps a code and message in an AdError under the com.pangle.ads domain.
 */
package n3;

import com.google.android.gms.ads.AdError;

/** Ad errors of the mediated SDK. */
public final class AdErrors {
    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, "com.pangle.ads");
    }
}

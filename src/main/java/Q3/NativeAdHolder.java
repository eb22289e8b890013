/*
 * Keeps a mutable reference to the mediation native-ad callback; it is null until assigned.
 */
package Q3;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A mediated native ad and the callback its events go to. */
public class NativeAdHolder {
    public MediationNativeAdCallback nativeAdCallback;
}

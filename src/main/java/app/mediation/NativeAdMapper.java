/*
 * Keeps the mediation callback in a mutable field, null until assigned.
 */
package app.mediation;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** A mediated native ad and the callback its events go to. */
public class NativeAdMapper {
    public MediationNativeAdCallback adCallback;
}

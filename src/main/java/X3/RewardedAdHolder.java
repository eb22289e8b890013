/*
 * Keeps a mutable reference to the mediation rewarded-ad callback; it is null until assigned.
 */
package X3;

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;

/** A mediated rewarded ad and the callback its events go to. */
public class RewardedAdHolder {
    public MediationRewardedAdCallback rewardedAdCallback;
}

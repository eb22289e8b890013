/*
 * Asks the User Messaging Platform for the user's ad consent and reports whether ads may be
 * requested. requestUMP can answer once at once from stored consent and again when the update
 * finishes, so a listener may be called twice.
 */
package com.welvora.library.ump;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

/** The user's ad consent through Google's User Messaging Platform. */
public class AdsConsentManager {
    public interface UMPResultListener {
        void onCheckUMPSuccess(boolean canRequestAds);
    }

    private final Activity activity;

    public AdsConsentManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Answers at once when consent from an earlier start already allows ads, and again once the consent
     * information is updated (after the consent form, when one is required).
     */
    public void requestUMP(UMPResultListener listener) {
        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        // Consent stored from an earlier start answers before the network update.
        if (consentInformation.canRequestAds()) listener.onCheckUMPSuccess(true);
        // When the update succeeds, the form is shown only if required and the answer is read
        // again after it. When the update fails, the answer is false.
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        formError -> listener.onCheckUMPSuccess(consentInformation.canRequestAds())),
                requestError -> listener.onCheckUMPSuccess(false));
    }
}

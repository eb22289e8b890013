// Stand-in for Google Play Billing (com.android.billingclient:billing), which is not served here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);

    void onBillingServiceDisconnected();
}

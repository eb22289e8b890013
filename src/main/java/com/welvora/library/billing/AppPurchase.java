/*
 * Holds one flag, read from Play Billing, telling whether the user owns any in-app purchase.
 * initBilling connects, queries the owned purchases, sets the flag and then calls onDone.
 * isPurchased reads that flag, which stays false until a query finds a purchase.
 */
package com.welvora.library.billing;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/** Whether the user bought the app's ad-free purchase, as Play Billing answers it. */
public class AppPurchase {
    private static AppPurchase instance;
    /**
     * Stays false until a purchase query succeeds with at least one owned purchase.
     */
    private boolean purchased;

    public static synchronized AppPurchase getInstance() {
        if (instance == null) instance = new AppPurchase();
        return instance;
    }

    public boolean isPurchased() {
        return purchased;
    }

    /** Connects to Play Billing, reads the owned purchases, then runs onDone (also when billing is unavailable). */
    public void initBilling(Context context, Runnable onDone) {
        // The client is built on the application context. The purchase-update listener does
        // nothing, so only the owned-purchase query sets the flag.
        BillingClient client = BillingClient.newBuilder(context.getApplicationContext())
                .setListener((result, purchases) -> { })
                .enablePendingPurchases()
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // A failed setup still runs onDone, so a waiting start-up moves on; the flag keeps
                // its old value.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    onDone.run();
                    return;
                }
                client.queryPurchasesAsync(BillingClient.ProductType.INAPP, (queryResult, purchases) -> {
                    // Any owned in-app purchase counts, and the product is not checked. An empty
                    // list or a failed query sets false.
                    purchased = queryResult.getResponseCode() == BillingClient.BillingResponseCode.OK && !purchases.isEmpty();
                    Log.d("AppPurchase", "purchased: " + purchased);
                    onDone.run();
                });
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect also runs onDone.
                onDone.run();
            }
        });
    }
}

// Stand-in for the Vungle (Liftoff Monetize) SDK, com.vungle:vungle-ads: bidding token callback.
package com.vungle.ads;

public interface BidTokenCallback {
    void onBidTokenCollected(String token);

    void onBidTokenError(String error);
}

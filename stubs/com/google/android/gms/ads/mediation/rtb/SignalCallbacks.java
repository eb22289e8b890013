// Stand-in for Google Mobile Ads mediation (play-services-ads): where an adapter hands its bidding
// signal.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signal);

    void onFailure(AdError error);
}

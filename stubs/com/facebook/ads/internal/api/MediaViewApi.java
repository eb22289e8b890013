// Stand-in for the Meta Audience Network SDK (com.facebook.android:audience-network-sdk): the
// implementation behind a MediaView.
package com.facebook.ads.internal.api;

import com.facebook.ads.MediaView;

public interface MediaViewApi {
    void initialize(AdViewConstructorParams params, MediaView view);
}

/*
 * Carries a banner's container, its id waterfall and the shimmer choice to BannerManager, which
 * reads the package-private fields directly.
 */
package com.welvora.library.ads.banner_ads;

import android.app.Activity;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** Where a banner goes: the container, its id list and whether the loading shimmer is placed meanwhile. */
public class BannerBuilder {
    final Activity activity;
    final FrameLayout frAds;
    final boolean showLoading;
    List<String> listIdAdMain = new ArrayList<>();

    public BannerBuilder(Activity activity, FrameLayout frAds, boolean showLoading) {
        this.activity = activity;
        this.frAds = frAds;
        this.showLoading = showLoading;
    }

    public BannerBuilder setListIdAdMain(List<String> listIdAdMain) {
        // The list is stored as given; BannerManager copies it before each load, so the stored
        // list is never consumed.
        this.listIdAdMain = listIdAdMain;
        return this;
    }
}

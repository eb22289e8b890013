/*
 * Reuses BannerManager's loading with the shimmer always on and the builder's ids, adding only a
 * setter for the protected reload interval.
 */
package com.welvora.library.ads.collapse_banner_ads;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.welvora.library.ads.banner_ads.BannerBuilder;
import com.welvora.library.ads.banner_ads.BannerManager;

/** The collapsible banner of a placement key; a shown banner is refreshed every reload interval. */
public class CollapseBannerManager extends BannerManager {
    public CollapseBannerManager(Activity activity, FrameLayout frAds, LifecycleOwner lifecycleOwner,
            CollapseBannerBuilder builder, String key) {
        super(activity, lifecycleOwner, new BannerBuilder(activity, frAds, true).setListIdAdMain(builder.listId), key);
    }

    public void setIntervalReloadBanner(long intervalMillis) {
        // Read when a banner fills, so a value set after construction applies from the next
        // successful load; zero or less turns reloading off.
        intervalReload = intervalMillis;
    }
}

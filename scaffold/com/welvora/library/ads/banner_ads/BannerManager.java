package com.welvora.library.ads.banner_ads;

import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

// scaffold (owner: ads)
public class BannerManager {
    public BannerManager(Context context, LifecycleOwner owner, BannerBuilder builder, String key) {}
}

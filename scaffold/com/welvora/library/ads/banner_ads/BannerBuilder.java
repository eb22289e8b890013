package com.welvora.library.ads.banner_ads;

import android.app.Activity;
import android.widget.FrameLayout;
import java.util.List;

// scaffold (owner: ads)
public class BannerBuilder {
    public BannerBuilder(Activity activity, FrameLayout frame, boolean b) {}
    public void setListIdAdMain(List<String> ids) {}
}

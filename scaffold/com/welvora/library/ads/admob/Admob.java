package com.welvora.library.ads.admob;

import android.app.Activity;
import android.content.Context;
import com.welvora.library.ads.callback.NativeCallback;
import java.util.List;

// scaffold (owner: ads)
public class Admob {
    public static Admob getInstance() { return new Admob(); }
    public boolean checkCondition(Context context, String key) { return false; }
    public void loadNativeAds(Activity activity, List<String> ids, NativeCallback callback, String key) {}
}

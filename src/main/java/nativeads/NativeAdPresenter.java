/*
 * present works in two passes. With no ad, it starts an asynchronous load and returns. The loaded
 * callback stores the ad on the presenter and calls present again, which inflates layout into
 * frame, fills the three text views and binds the ad. If loading fails, frame is emptied and
 * hidden. The presenter's activity supplies both the load context and the inflater.
 */
package nativeads;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.admob.AdmobApi;
import com.welvora.library.ads.callback.NativeCallback;
import com.welvora.mylibrary.R;

/**
 * The tutorial's full-screen native ad page. present shows nativeAd in the page's frame with the
 * config layout; without an ad at hand it loads one through the ads library for the placement key,
 * and hides the frame when none fills.
 */
public class NativeAdPresenter {
    public final Activity activity;
    public NativeAd nativeAd;
    public final int config;

    public NativeAdPresenter(Activity activity, int config) {
        this.activity = activity;
        this.config = config;
    }

    public static void present(NativeAdPresenter presenter, NativeAd nativeAd, FrameLayout frame, int layout, String key) {
        // A null ad is the only path to loading. The callback captures frame, layout and key for
        // the second pass.
        if (nativeAd == null) {
            Admob.getInstance().loadNativeAds(presenter.activity, AdmobApi.getInstance().getListIDByName(key), new NativeCallback() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    presenter.nativeAd = ad;
                    // Calls present again with the loaded ad, so a non-null ad goes straight to
                    // display.
                    present(presenter, ad, frame, layout, key);
                }

                @Override
                public void onAdFailedToLoad() {
                    frame.removeAllViews();
                    frame.setVisibility(View.GONE);
                }
            }, key);
            return;
        }
        View adView = LayoutInflater.from(presenter.activity).inflate(layout, frame, false);
        setText(adView, R.id.ad_headline, nativeAd.getHeadline());
        setText(adView, R.id.ad_body, nativeAd.getBody());
        setText(adView, R.id.ad_call_to_action, nativeAd.getCallToAction());
        // A layout whose root is not a NativeAdView still shows the texts but never has the ad
        // bound.
        if (adView instanceof NativeAdView) {
            ((NativeAdView) adView).setNativeAd(nativeAd);
        }
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
    }

    private static void setText(View root, int id, String text) {
        View view = root.findViewById(id);
        // Missing ids and views that are not TextViews are skipped, so a layout may leave out any
        // of the three fields.
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}

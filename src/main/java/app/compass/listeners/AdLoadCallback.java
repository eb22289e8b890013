/*
 * Relays native ad events into static fields of one of two activities, chosen by the kind given at
 * construction. Kind 0 targets LanguageActivity and every other value targets SplashActivity. The
 * superclass handler always runs first, and then the matching static flag or ad reference is set,
 * so those activities can read the impression state and the loaded ad without keeping this
 * callback.
 */
package app.compass.listeners;

import com.welvora.library.ads.callback.NativeCallback;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoadCallback extends NativeCallback {

    /**
     * Fixed at construction. Only 0 is matched explicitly, so any other value, including a
     * negative one, behaves as the splash case.
     */
    public final int kind;

    public AdLoadCallback(final int kind) {
        this.kind = kind;
    }

    @Override
    public void onAdImpression() {
        switch (kind) {
            default:
                super.onAdImpression();
                SplashActivity.nativeAdShown = true;
                break;
            case 0:
                super.onAdImpression();
                LanguageActivity.isAdShown = true;
                break;
        }
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        switch (kind) {
            default:
                super.onNativeAdLoaded(ad);
                SplashActivity.nativeAd = ad;
                break;
            case 0:
                super.onNativeAdLoaded(ad);
                LanguageActivity.nativeAd = ad;
                break;
        }
    }
}

/*
 * Wraps two splash-screen actions as a Function0, with type choosing which one runs. Type 0
 * forwards to the activity's asyncCallback.onNextAction. Any other type sets the preload count key
 * and starts loading the language screen's native ads. Both return Unit.INSTANCE, as Kotlin's
 * Function0 expects.
 */
package app.compass.listeners;

import com.welvora.library.Utils.EventTrackingHelper;
import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.admob.AdmobApi;
import com.welvora.library.ads.splash_ads.AsyncSplash;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashActionInvoker implements Function0 {
    public final int type;
    public final SplashActivity activity;

    public SplashActionInvoker(SplashActivity splashActivity, int type) {
        this.type = type;
        this.activity = splashActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SplashActivity splashActivity = this.activity;
        switch (this.type) {
            case 0:
                splashActivity.asyncCallback.onNextAction();
                return Unit.INSTANCE;
            default:
                AsyncSplash.Companion.getInstance().setKeyNumberPreloading("number_ad_preload");
                // Ad unit IDs are looked up by the same native_language name that is passed as the
                // placement, and results go to an AdLoadCallback of type 1.
                Admob.getInstance().loadNativeAds(splashActivity, AdmobApi.getInstance().getListIDByName(EventTrackingHelper.native_language), new AdLoadCallback(1), EventTrackingHelper.native_language);
                return Unit.INSTANCE;
        }
    }
}

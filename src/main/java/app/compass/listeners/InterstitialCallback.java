/*
 * Interstitial ad callback shared by two flows, chosen by type. Type 1 is the splash flow:
 * dismissal or failure to show sets SplashActivity.splashFlowDone, showing sets splashOpenLogged,
 * and an impression clears the stored splash interstitial. Type 0 only runs the Function0 held in
 * data at the next action. For any type other than 0, onNextAction treats data as the
 * SplashActivity and opens the language screen. Each override calls the superclass first.
 */
package app.compass.listeners;

import android.content.Intent;

import com.welvora.library.ads.admob.Admob;
import com.welvora.library.ads.callback.InterCallback;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

import kotlin.jvm.functions.Function0;

public final class InterstitialCallback extends InterCallback {
    /**
     * Holds a Function0 for type 0 and a SplashActivity for every other type. A mismatch throws
     * ClassCastException in onNextAction.
     */
    public final Object data;
    public final int type;

    public InterstitialCallback(Object data, int type) {
        this.type = type;
        this.data = data;
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public void onAdDismissedFullScreenContent() {
        switch (this.type) {
            case 1:
                super.onAdDismissedFullScreenContent();
                // Dismissal and failure to show both end the splash ad step, so both set the same
                // static flag.
                SplashActivity.splashFlowDone = true;
                return;
            default:
                super.onAdDismissedFullScreenContent();
                return;
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public void onAdFailedToShowFullScreenContent() {
        switch (this.type) {
            case 1:
                super.onAdFailedToShowFullScreenContent();
                SplashActivity.splashFlowDone = true;
                return;
            default:
                super.onAdFailedToShowFullScreenContent();
                return;
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public void onAdImpression() {
        switch (this.type) {
            case 1:
                super.onAdImpression();
                // Drops the stored splash interstitial once an impression is counted.
                Admob.getInstance().setInterstitialAdSplash(null);
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public void onAdShowedFullScreenContent() {
        switch (this.type) {
            case 1:
                super.onAdShowedFullScreenContent();
                SplashActivity.splashOpenLogged = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
                return;
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onNextAction() {
        switch (this.type) {
            case 0:
                super.onNextAction();
                ((Function0) this.data).invoke();
                return;
            default:
                super.onNextAction();
                SplashActivity splashActivity = (SplashActivity) this.data;
                splashActivity.getClass();
                // The "startActivityLang" extra set to "splash" marks the launch as coming from
                // the splash screen. finish() then takes the splash off the back stack.
                Intent intent = new Intent(splashActivity, (Class<?>) LanguageActivity.class);
                intent.putExtra("startActivityLang", "splash");
                splashActivity.startActivity(intent);
                splashActivity.finish();
                return;
        }
    }
}

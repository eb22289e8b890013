/*
 * App-open ad callback for the splash screen that follows the same steps as the type 1 branch of
 * InterstitialCallback. Dismissal or failure to show sets SplashActivity.splashFlowDone, showing
 * sets splashOpenLogged, and an impression clears the stored splash app-open ad. At the next
 * action the splash opens LanguageActivity with "startActivityLang" set to "splash" and then
 * finishes. Each override calls the superclass first.
 */
package app.compass.listeners;

import android.content.Intent;

import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.welvora.library.ads.callback.AppOpenCallback;
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity;
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity;

public final class SplashAppOpenCallback extends AppOpenCallback {
    public final SplashActivity activity;

    public SplashAppOpenCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override // com.welvora.library.ads.callback.AppOpenCallback
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        SplashActivity.splashFlowDone = true;
    }

    @Override // com.welvora.library.ads.callback.AppOpenCallback
    public final void onAdFailedToShowFullScreenContent() {
        super.onAdFailedToShowFullScreenContent();
        SplashActivity.splashFlowDone = true;
    }

    @Override // com.welvora.library.ads.callback.AppOpenCallback
    public final void onAdImpression() {
        super.onAdImpression();
        // Drops the stored splash app-open ad once an impression is counted.
        AppOpenManager.getInstance().setAppOpenAdSplash(null);
    }

    @Override // com.welvora.library.ads.callback.AppOpenCallback
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        SplashActivity.splashOpenLogged = true;
    }

    @Override // com.welvora.library.ads.callback.AppOpenCallback
    public final void onNextAction() {
        super.onNextAction();
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        Intent intent = new Intent(splashActivity, (Class<?>) LanguageActivity.class);
        intent.putExtra("startActivityLang", "splash");
        splashActivity.startActivity(intent);
        // Calling finish() after startActivity takes the splash off the back stack, so Back from
        // the language screen does not return to it.
        splashActivity.finish();
    }
}

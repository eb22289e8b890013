/*
 * Adapts the ad library's interstitial callback to optional Function0 hooks. Each override calls
 * the superclass and then runs its hook if that hook is non-null. A failure to show reuses
 * onFailedToLoad, so one hook covers both load and show failures. The next action runs the
 * AdRequestAction.
 */
package app.compass.listeners;

import com.welvora.library.ads.callback.InterCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.sequences.AdRequestAction;
import kotlin.jvm.functions.Function0;

public final class InterstitialCallbackWithActions extends InterCallback {
    /**
     * Invoked on every onNextAction with no null check, so it must be non-null or that call throws
     * NullPointerException.
     */
    public final AdRequestAction ad;
    /**
     * Null is allowed for each of the four hooks, and a null hook is simply skipped.
     */
    public final Function0 onDismissed;
    public final Function0 onFailedToLoad;
    public final Function0 onImpression;
    public final Function0 onLoaded;

    public InterstitialCallbackWithActions(AdRequestAction adRequestAction, Function0 onLoaded, Function0 onFailedToLoad, Function0 onDismissed, Function0 onImpression) {
        this.ad = adRequestAction;
        this.onLoaded = onLoaded;
        this.onFailedToLoad = onFailedToLoad;
        this.onDismissed = onDismissed;
        this.onImpression = onImpression;
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Function0 function0 = this.onDismissed;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onAdFailedToLoad() {
        super.onAdFailedToLoad();
        Function0 function0 = this.onFailedToLoad;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onAdFailedToShowFullScreenContent() {
        super.onAdFailedToShowFullScreenContent();
        // Runs the same hook as onAdFailedToLoad, so callers see a failed show the same way as a
        // failed load.
        Function0 function0 = this.onFailedToLoad;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onAdImpression() {
        super.onAdImpression();
        Function0 function0 = this.onImpression;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The loaded InterstitialAd goes only to the superclass; the onLoaded hook takes no
        // arguments and never sees it.
        super.onAdLoaded(interstitialAd);
        Function0 function0 = this.onLoaded;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override // com.welvora.library.ads.callback.InterCallback
    public final void onNextAction() {
        super.onNextAction();
        this.ad.invoke();
    }
}

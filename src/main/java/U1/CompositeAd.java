/*
 * Bundles the per-format ad components, two format slots and the consent configuration into one
 * immutable object, so a single reference carries every ad format. Banner, native, app-open and
 * opening-gate are typed AdComponent, while rewarded and interstitial use ComponentSlot. All
 * fields are final and set once in the constructor, with no null checks.
 */
package U1;

import X1.AdComponent;
import j1.ConfigHolder;

/** All ad formats together with the consent configuration. */
public class CompositeAd {
    public final AdComponent<?, ?> banner;
    public final AdComponent<?, ?> nativeAd;
    public final AdComponent<?, ?> appOpen;
    public final AdComponent<?, ?> openingGate;
    public final ComponentSlot rewarded;
    public final ComponentSlot interstitial;
    public final ConfigHolder consentInfo;

    public CompositeAd(AdComponent<?, ?> banner, AdComponent<?, ?> nativeAd, AdComponent<?, ?> appOpen, AdComponent<?, ?> openingGate,
                       ComponentSlot rewarded, ComponentSlot interstitial, ConfigHolder consentInfo) {
        this.banner = banner;
        this.nativeAd = nativeAd;
        this.appOpen = appOpen;
        this.openingGate = openingGate;
        this.rewarded = rewarded;
        this.interstitial = interstitial;
        this.consentInfo = consentInfo;
    }
}

/*
 * A plain mutable holder with one untyped slot per ad format, plus an opening gate and consent
 * information.
 */
package l6;

/** The parts an ad composite is made from. */
public class AdComponents<A, B, C, D, E> {
    public Object banner;
    public Object rewarded;
    public Object interstitial;
    public Object nativeAd;
    public Object appOpen;
    public Object openingGate;
    public Object consentInfo;
}

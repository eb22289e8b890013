/*
 * Six share feature names, from the basic share dialog to link quotes.
 */
package sharing;

public enum ShareFeature {
    SHARE_DIALOG,
    VIDEO,
    MULTIMEDIA,
    CAMERA_EFFECT,
    HASHTAG,
    LINK_SHARE_QUOTES
}

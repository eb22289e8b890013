/*
 * Maps a share content class to the dialog feature it needs by testing it against four content
 * types in turn; no match gives null.
 */
package feature;

import sharemodel.ShareCameraEffectContent;
import sharemodel.ShareLinkContent;
import sharemodel.ShareMediaContent;
import sharemodel.ShareVideoContent;
import sharing.ShareFeature;

public final class ShareFeatureResolver {
    // The dialog feature a content class needs, or null for content no dialog takes.
    public static ShareFeature featureFor(Class<?> contentClass) {
        // isAssignableFrom also accepts subclasses, so a subclass gets its parent's feature, and
        // the first matching branch wins.
        if (ShareLinkContent.class.isAssignableFrom(contentClass)) {
            return ShareFeature.SHARE_DIALOG;
        } else if (ShareVideoContent.class.isAssignableFrom(contentClass)) {
            return ShareFeature.VIDEO;
        } else if (ShareMediaContent.class.isAssignableFrom(contentClass)) {
            return ShareFeature.MULTIMEDIA;
        } else if (ShareCameraEffectContent.class.isAssignableFrom(contentClass)) {
            return ShareFeature.CAMERA_EFFECT;
        }
        return null;
    }
}

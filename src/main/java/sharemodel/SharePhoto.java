/*
 * Immutable photo built from a ShareMediaBuilder, keeping the builder's bitmap and URL references
 * as they were at construction.
 */
package sharemodel;

import android.graphics.Bitmap;
import android.net.Uri;

public final class SharePhoto {
    public final Bitmap bitmap;
    public final Uri imageUrl;

    public SharePhoto(ShareMediaBuilder builder) {
        bitmap = builder.bitmap;
        imageUrl = builder.imageUrl;
    }
}

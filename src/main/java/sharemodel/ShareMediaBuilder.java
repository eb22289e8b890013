/*
 * Collects a photo's bitmap and image URL; readFrom copies both from an existing SharePhoto, and
 * SharePhoto's constructor reads them back.
 */
package sharemodel;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Builds a photo (kind 2).
 */
public final class ShareMediaBuilder {
    public final int kind;
    public Bitmap bitmap;
    public Uri imageUrl;

    public ShareMediaBuilder(int kind) {
        this.kind = kind;
    }

    public final void readFrom(SharePhoto photo) {
        bitmap = photo.bitmap;
        imageUrl = photo.imageUrl;
    }
}

/*
 * Wraps one platform ContentInfo, a class present only from API 31.
 */
package app.contentinfo;

import android.view.ContentInfo;

/** The platform ContentInfo (API 31). */
public class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        this.info = info;
    }
}

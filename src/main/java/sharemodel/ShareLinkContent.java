/*
 * Link share content holding a content URL and a quote string.
 */
package sharemodel;

import android.net.Uri;

public final class ShareLinkContent extends ShareContent<ShareLinkContent, Object> {
    public Uri contentUrl;
    public String quote;
}

/*
 * Feed share content: a target id and link details, all plain strings, null until set.
 */
package sharing;

import sharemodel.ShareContent;

public final class ShareFeedContent extends ShareContent<ShareFeedContent, Object> {
    public String toId;
    public String link;
    public String picture;
    public String mediaSource;
    public String linkName;
    public String linkCaption;
    public String linkDescription;
}

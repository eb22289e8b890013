/*
 * Base of every share content type; each subclass passes itself as P.
 */
package sharemodel;

/**
 * Content to share, with an optional hashtag and page id.
 */
public abstract class ShareContent<P, E> {
    public ShareHashtag shareHashtag;
    public String pageId;
}

/*
 * Immutable wrapper for one hashtag string, set in the constructor.
 */
package sharemodel;

public final class ShareHashtag {
    public final String value;

    public ShareHashtag(String value) {
        this.value = value;
    }
}

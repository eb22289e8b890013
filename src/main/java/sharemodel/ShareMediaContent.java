/*
 * Media share content: a list of people ids and an untyped photo list.
 */
package sharemodel;

import java.util.List;

public final class ShareMediaContent extends ShareContent<ShareMediaContent, Object> {
    public List<String> peopleIds;
    public List<?> photos;
}

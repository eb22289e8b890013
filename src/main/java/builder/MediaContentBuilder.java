/*
 * Gathers shared media content: people ids, a hashtag and a growing list of photos.
 */
package builder;

import java.util.ArrayList;
import java.util.List;

import sharemodel.ShareHashtag;

public final class MediaContentBuilder {
    public List<String> peopleIds;
    public ShareHashtag shareHashtag;
    public final ArrayList<Object> photos = new ArrayList<>();

    /**
     * A null list is ignored; otherwise every element is appended, duplicates included.
     */
    public final void addPhotos(List<?> list) {
        if (list != null) {
            photos.addAll(list);
        }
    }
}

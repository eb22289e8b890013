/*
 * Stores the content Uri, its ClipDescription, a link Uri and an int kind in final fields set once
 * by the constructor, without wrapping any platform class.
 */
package app.inputcompat;

import android.content.ClipDescription;
import android.net.Uri;

/** Content a keyboard commits, kept as given below API 25. */
public class CompatInputContent {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;

    public CompatInputContent(Uri contentUri, ClipDescription description, Uri linkUri, int kind) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
    }
}

/*
 * Builds one InputContentInfo from the three constructor arguments and keeps it in the final field
 * info, the only state this class holds.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/** Content a keyboard commits, over the platform InputContentInfo (API 25). */
public class PlatformInputContent {
    public final InputContentInfo info;

    public PlatformInputContent(Uri contentUri, ClipDescription description, Uri linkUri) {
        info = new InputContentInfo(contentUri, description, linkUri);
    }
}

/*
 * Exposes committed input content: its URIs, description, the wrapped info object and a permission
 * request.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoSource {
    Object getInputContentInfo();

    Uri getContentUri();

    void requestPermission();

    Uri getLinkUri();

    ClipDescription getDescription();
}

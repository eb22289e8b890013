/*
 * Adapts the platform InputContentInfo to the InputContentInfoSource interface, so callers can
 * read the content URI, link URI and description and can request access. Every accessor forwards
 * to the one wrapped instance, which is either cast from a supplied object or built from its three
 * parts.
 */
package input;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Wraps an InputContentInfo.
 */
public final class InputContentInfoWrapper implements InputContentInfoSource {

    public final InputContentInfo inputContentInfo;

    public InputContentInfoWrapper(Object info) {
        // The cast throws ClassCastException when the argument is not an InputContentInfo.
        inputContentInfo = (InputContentInfo)info;
    }

    @Override
    public final Object getInputContentInfo() {
        return inputContentInfo;
    }

    @Override
    public final Uri getContentUri() {
        return inputContentInfo.getContentUri();
    }

    @Override
    public final void requestPermission() {
        inputContentInfo.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }
}

/*
 * Builder contract: set the link URI, extras and flags, then call build to get the finished
 * ContentInfoWrapper.
 */
package app.compat;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentInfoWrapper, whatever the platform level. */
public interface ContentInfoBuilder {
    void setLinkUri(Uri uri);

    void setExtras(Bundle extras);

    void setFlags(int flags);

    ContentInfoWrapper build();
}

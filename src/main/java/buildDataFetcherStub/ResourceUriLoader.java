/*
 * Pairs Resources with a loader of android.resource URIs so that a resource id can be served
 * through that loader; here it only stores both.
 */
package buildDataFetcherStub;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

/** Loads a resource id through the loader of its android.resource URI. */
public class ResourceUriLoader implements ModelLoader<Integer, AssetFileDescriptor> {
    public final Resources resources;
    public final ModelLoader<Uri, AssetFileDescriptor> uriLoader;

    /**
     * Both arguments are stored as given, with no null check.
     */
    public ResourceUriLoader(Resources resources, ModelLoader<Uri, AssetFileDescriptor> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }
}

/*
 * Holds the PlatformContentInfo it wraps in a final field, so the platform object is reached
 * through compat.
 */
package app.compat;

import app.contentinfo.PlatformContentInfo;

/** Content passed into a view (paste, drag and drop, keyboard), over its platform form. */
public class ContentInfoWrapper {
    public final PlatformContentInfo compat;

    public ContentInfoWrapper(PlatformContentInfo compat) {
        this.compat = compat;
    }
}

/*
 * Returns the device's version of the given SDK extension through SdkExtensions.
 */
package sdk;

import android.os.ext.SdkExtensions;

public final class ExtensionVersions {
    public static int query(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}

/*
 * A static helper with one method, which resolves a directory under the application files
 * directory that FacebookSdk holds.
 */
package assets;

import com.facebook.FacebookSdk;

import java.io.File;

public final class AssetCache {
    // The model directory in the app's files, made when missing; null when it cannot be made.
    public static File cacheDir() {
        File dir = new File(FacebookSdk.getApplicationContext().getFilesDir(), "facebook_ml/");
        return dir.exists() || dir.mkdirs() ? dir : null;
    }
}

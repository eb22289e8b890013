/*
 * Reserves an empty, uniquely named cache file and fills it from a stream or raw resource,
 * reporting failure as null or false.
 */
package fileio;

import android.content.Context;
import android.content.res.Resources;
import android.os.Process;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Temporary font files in the cache directory.
 */
public final class FontTempFiles {
    public static File getTempFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // With process id 1234 and thread id 1235, names run .font1234-1235-0, .font1234-1235-1,
        // and so on.
        String prefix = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                // createNewFile is atomic and returns false when the name exists, so two callers
                // never get the same file; at most 100 names are tried.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException e) {
                // try the next name
            }
        }
        return null;
    }

    public static boolean copyStreamToFile(File file, InputStream in) {
        // append false truncates anything already in the file.
        try (FileOutputStream out = new FileOutputStream(file, false)) {
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // in is left open here; copyResourceToFile closes the stream it opened.
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static boolean copyResourceToFile(File file, Resources res, int id) {
        try (InputStream in = res.openRawResource(id)) {
            return copyStreamToFile(file, in);
        } catch (IOException | Resources.NotFoundException e) {
            return false;
        }
    }
}

/*
 * Each execute starts a new thread that copies the URL's stream into file in 8192-byte chunks;
 * onSuccess runs on that thread.
 */
package download;

import com.unity3d.ads.core.data.datasource.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads url into file on a background thread and hands the file on when it is complete.
 */
public final class DownloadTask {
    private final String url;
    private final File file;
    private final a_2 onSuccess;

    public DownloadTask(String url, File file, a_2 onSuccess) {
        this.url = url;
        this.file = file;
        this.onSuccess = onSuccess;
    }

    public final void execute() {
        new Thread(() -> {
            // Both streams close when the block ends, before onSuccess runs, so the file is fully
            // written when handed on.
            try (InputStream in = new URL(url).openStream(); FileOutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Any failure ends the thread quietly: onSuccess is skipped, and a partly written
                // file may remain.
                return;
            }
            onSuccess.a(file);
        }).start();
    }
}

/*
 * Loads the conceal native library at most once and reports a failed load on every later call.
 * synchronized keeps concurrent callers from loading it twice.
 */
package v3;

import com.facebook.crypto.exception.CryptoInitializationException;
import com.facebook.crypto.util.NativeCryptoLibrary;

/**
 * Conceal's native crypto library. enabled: the library still has to be loaded; strict: it loaded;
 * extra: the error of a failed load.
 */
public class CipherParams implements NativeCryptoLibrary {
    public boolean enabled;
    public boolean strict;
    public Object extra;

    @Override
    public synchronized void ensureCryptoLoaded() throws CryptoInitializationException {
        if (enabled) {
            try {
                System.loadLibrary("conceal");
                strict = true;
            } catch (Throwable e) {
                extra = e;
            }
            // Cleared whether or not the load worked, so a failed load is never retried; later
            // calls throw again with the saved error as cause.
            enabled = false;
        }
        if (!strict) {
            throw new CryptoInitializationException((Throwable) extra);
        }
    }
}

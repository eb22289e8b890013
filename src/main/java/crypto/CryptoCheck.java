/*
 * verify forwards to the library's ensureCryptoLoaded and lets its exception propagate, so a
 * caller can check loading before any crypto use.
 */
package crypto;

import com.facebook.crypto.util.NativeCryptoLibrary;

/** Checks that the native crypto library can be used; verify() throws when it cannot. */
public class CryptoCheck {
    public final NativeCryptoLibrary library;

    public CryptoCheck(NativeCryptoLibrary library) {
        this.library = library;
    }

    public void verify() throws Exception {
        library.ensureCryptoLoaded();
    }
}

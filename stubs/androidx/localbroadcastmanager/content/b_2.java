// Stand-in under the given name (not in androidx.localbroadcastmanager) for a merged holder: a
// result slot (b) with its latch (c), and Conceal's Crypto as Hawk's ConcealEncryption builds it:
// the outer holder keeps the availability check in b and the crypto in c, whose b is the native
// library and whose c holds the key chain.
package androidx.localbroadcastmanager.content;

import app.keychain.PrefsKeyChain;
import bridge.AdapterBridge;
import crypto.CryptoCheck;
import v3.CipherParams;

public class b_2 {
    public Object b;
    public Object c;

    public b_2() {
    }

    public b_2(PrefsKeyChain keyChain, CipherParams library) {
        b_2 crypto = new b_2();
        crypto.b = library;
        crypto.c = new AdapterBridge(keyChain);
        b = new CryptoCheck(library);
        c = crypto;
    }
}

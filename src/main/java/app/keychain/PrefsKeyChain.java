/*
 * Holds the key chain's state: a SecureRandom, the preferences store named "crypto" opened with
 * MODE_PRIVATE so only this app can read it, and the mutable key and keySet fields.
 */
package app.keychain;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

/**
 * The cipher key chain: keys live Base64-encoded in the "crypto" preferences. keyConfig 2 asks for
 * 256-bit keys; the key is loaded once (keySet) and kept in key.
 */
public class PrefsKeyChain {
    public final int keyConfig = 2;
    public final SecureRandom random = new SecureRandom();
    public final SharedPreferences prefs;
    public byte[] key = new byte[0];
    public boolean keySet;

    public PrefsKeyChain(Context context) {
        prefs = context.getSharedPreferences("crypto", Context.MODE_PRIVATE);
    }
}

/*
 * Implementers mix the given key bytes and typed value into the passed digest.
 */
package app.load;

import java.security.MessageDigest;

/** Adds an option's key bytes and value to a cache key digest. */
public interface DigestUpdater<T> {
    void updateDigest(byte[] keyBytes, T value, MessageDigest digest);
}

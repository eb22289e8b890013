package S1;

import java.security.MessageDigest;

/** Adds an option's key bytes and value to a cache key digest. */
public interface GeoCallback {
    void update(byte[] keyBytes, Object value, MessageDigest digest);
}

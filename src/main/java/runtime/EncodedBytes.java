/*
 * Pairs a payload's raw bytes with their encoding. Both fields are final, and the array is kept
 * exactly as given.
 */
package runtime;

import transport.PayloadEncoding;

/** A payload's bytes with their encoding. */
public class EncodedBytes {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedBytes(PayloadEncoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}

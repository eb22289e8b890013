/*
 * Wraps one ByteBuffer in a final field; the buffer itself stays mutable.
 */
package U8;

import java.nio.ByteBuffer;

/** Holds a reader's byte buffer. */
public class ByteBufferHolder {
    public final ByteBuffer buffer;

    public ByteBufferHolder(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}

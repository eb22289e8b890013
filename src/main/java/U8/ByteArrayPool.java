/*
 * maxPoolSize is 64 × 1024 = 65,536 bytes; totalSize and the deque are mutable and hold no lock.
 */
package U8;

import java.util.ArrayDeque;

/** Byte arrays kept for reuse, up to maxPoolSize bytes in all. */
public class ByteArrayPool {
    public static final int maxPoolSize = 64 * 1024;
    public int totalSize;
    public final ArrayDeque<byte[]> arrays = new ArrayDeque<>();
}

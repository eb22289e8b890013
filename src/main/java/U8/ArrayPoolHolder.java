/*
 * One ByteArrayPool, created when the class loads and shared through a static field.
 */
package U8;

/** The shared byte array pool. */
public final class ArrayPoolHolder {
    public static final ByteArrayPool pool = new ByteArrayPool();
}

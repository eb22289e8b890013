/*
 * Callers acquire an array by class and size, then release it back.
 */
package app.pool;

/** A pool of reusable arrays. */
public interface PoolHolder {
    Object acquire(Class<?> arrayClass, int size);

    void release(Object array);
}

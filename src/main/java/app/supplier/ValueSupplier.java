/*
 * A generic single-method interface; implementers return a T from get.
 */
package app.supplier;

/** Gives a value on each call. */
public interface ValueSupplier<T> {
    T get();
}

/*
 * A generic single-method interface whose get returns a value typed as T.
 */
package app.factory;

/** Gives a value on each call. */
public interface ValueFactory<T> {
    T get();
}

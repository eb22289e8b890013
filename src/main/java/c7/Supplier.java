/*
 * get is declared to return Object rather than T, so callers cast what it gives.
 */
package c7;

/** Gives a value on each call. */
public interface Supplier<T> {
    Object get();
}

/*
 * get is typed Object rather than T, so callers must cast.
 */
package di;

/** Gives a value made on first use. */
public interface LazyProvider<T> {
    Object get();
}

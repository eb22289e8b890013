/*
 * Produces one value of type T, and any checked exception passes to the caller.
 */
package handlers;

/** Supplies a result, or throws. */
public interface ResultSupplier<T> {
    T supply() throws Exception;
}

/*
 * Contract for something that returns a result every time get is called.
 */
package W;

/** Gives a result on each call. */
public interface ResultSupplier {
    Object get();
}

/*
 * fulfill is a default that forwards straight to handle, so implementers only supply handle.
 */
package deferred;

/** Waits for a provider's value; fulfill hands the value on to handle. */
public interface ProviderSlot {
    void handle(ResultHolder result);

    default void fulfill(ResultHolder result) {
        handle(result);
    }
}

/*
 * Holds one WrappedValue in a final field set by the constructor.
 */
package app.wrapper;

/** Carries one value. */
public class ValueWrapper {
    public final WrappedValue value;

    public ValueWrapper(WrappedValue value) {
        this.value = value;
    }
}

/*
 * value is fixed at construction and typed Object, independent of T.
 */
package di;

/** Gives the one value it was made with. */
public class FixedValueFactory<T> {
    public final Object value;

    public FixedValueFactory(Object value) {
        this.value = value;
    }
}

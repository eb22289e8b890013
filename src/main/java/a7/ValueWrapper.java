/*
 * Generic carrier whose value is final and is set only by the constructor.
 */
package a7;

/** Carries one value. */
public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}

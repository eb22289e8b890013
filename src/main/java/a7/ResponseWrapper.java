/*
 * Wraps one ValueWrapper of any type in a final field.
 */
package a7;

/** A response over the value it carries. */
public class ResponseWrapper {
    public final ValueWrapper<?> value;

    public ResponseWrapper(ValueWrapper<?> value) {
        this.value = value;
    }
}

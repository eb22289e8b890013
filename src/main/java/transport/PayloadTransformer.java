/*
 * Single-method contract from one untyped payload to one untyped result.
 */
package transport;

/** Turns an event payload into bytes. */
public interface PayloadTransformer {
    Object apply(Object payload);
}

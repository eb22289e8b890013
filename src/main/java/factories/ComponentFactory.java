/*
 * Single-method factory returning an untyped Object the caller casts.
 */
package factories;

/** Makes a component on each call. */
public interface ComponentFactory {
    Object get();
}

/*
 * No-argument factory; create returns an untyped Object the caller casts.
 */
package e6;

/** Creates a component. */
public interface ComponentCreator {
    Object create();
}

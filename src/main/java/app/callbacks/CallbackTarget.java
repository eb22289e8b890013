/*
 * Marker interface with no methods; it only tags types.
 */
package app.callbacks;

public interface CallbackTarget {
}

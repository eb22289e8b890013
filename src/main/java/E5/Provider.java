/*
 * One-method contract for the wrappers and suppliers here; provide returns an Object.
 */
package E5;

/** Provides one value. */
public interface Provider {
    Object provide();
}

/*
 * Single-method supplier of an untyped value; callers cast what get returns.
 */
package deferred;

/** Supplies a value when asked. */
public interface ResultHolder {
    Object get();
}

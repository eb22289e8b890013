/*
 * A supplier whose get returns a plain Object on each call.
 */
package inject;

/** Gives a value on each call. */
public interface ValueProvider<T> {
    Object get();
}

/*
 * A generic single-method interface; get returns a value typed as T.
 */
package app.inject;

/** Gives a value on each call. */
public interface InstanceProvider<T> {
    T get();
}

/*
 * Completes a result by value or by error, each call returning a boolean.
 */
package app.callback;

/** Completes a pending result with a value or an error. */
public interface ResultCallback {
    boolean set(Object value);

    boolean setException(Throwable error);
}

/*
 * Told either a result or an Exception when a task finishes.
 */
package executors;

/** Hears the outcome of a task. */
public interface TaskCallback {
    void setResult(Object result);

    void setError(Exception error);
}

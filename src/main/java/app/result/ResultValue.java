/*
 * Carries the failure's throwable in a final field set at construction.
 */
package app.result;

/** The operation failed with throwable. */
public final class ResultValue extends ResultState {
    public final Throwable throwable;

    public ResultValue(Throwable throwable) {
        this.throwable = throwable;
    }
}

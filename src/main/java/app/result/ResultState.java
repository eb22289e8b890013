/*
 * SUCCESS is one shared SuccessResult instance, created when the class loads.
 */
package app.result;

/** The state an operation ended in. */
public abstract class ResultState {
    public static final SuccessResult SUCCESS = new SuccessResult();
}

package app.result;

/** The operation succeeded. */
public final class SuccessResult extends ResultState {
}

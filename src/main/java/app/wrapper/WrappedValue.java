package app.wrapper;

/** A value that a ValueWrapper carries. */
public interface WrappedValue {
}

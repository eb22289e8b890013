package c7;

/** Told when asynchronous work is done. */
public interface AsyncCallback {
}

package di;

/** Told when asynchronous work is done. */
public interface AsyncCallback {
}

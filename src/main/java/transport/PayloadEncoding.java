package transport;

/** How an event payload is encoded. */
public interface PayloadEncoding {
}

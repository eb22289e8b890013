package transport;

/** Sends events to a transport backend. */
public interface EventTransport {
}

package sessions;

/** Gives the current time. */
public interface TimeSource {
}

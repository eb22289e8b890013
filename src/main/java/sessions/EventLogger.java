package sessions;

/** Logs session events. */
public interface EventLogger {
}

package transport;

/** Told when an event was scheduled, or why not. */
public interface ScheduleCallback {
}

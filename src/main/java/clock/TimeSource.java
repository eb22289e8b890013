/*
 * Supplies the current time in milliseconds, so callers can swap the clock.
 */
package clock;

public interface TimeSource {
    long currentTimeMillis();
}

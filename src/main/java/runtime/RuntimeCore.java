/*
 * Clock is a one-method time source, so each of the two clocks can be replaced on its own.
 */
package runtime;

/** The transport runtime: its two clocks and its scheduler. */
public class RuntimeCore {
    public interface Clock {
        long currentTime();
    }

    public Clock eventClock;
    public Clock uptimeClock;
    public Object scheduler;
}

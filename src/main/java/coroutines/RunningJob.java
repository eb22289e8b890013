/*
 * Marker interface with no methods; implementing it only declares the type.
 */
package coroutines;

public interface RunningJob {
}

/*
 * An immutable pair of backend name and priority. withPriority returns a new target with the same
 * backend and leaves this one unchanged.
 */
package runtime;

/** Where events go: a backend and a priority. */
public class TransportTarget {
    public final String backendName;
    public final Object priority;

    public TransportTarget(String backendName, Object priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public Object withPriority(Object priority) {
        return new TransportTarget(backendName, priority);
    }
}

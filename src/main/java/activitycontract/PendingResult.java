/*
 * Keeps one result value, fixed at construction, in a final untyped field.
 */
package activitycontract;

/** A result known at launch time, delivered without starting anything. */
public class PendingResult {
    public final Object value;

    public PendingResult(Object value) {
        this.value = value;
    }
}

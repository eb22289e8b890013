package flow;

/** A value flow whose value can be set. */
public interface MutableValueFlow {
}

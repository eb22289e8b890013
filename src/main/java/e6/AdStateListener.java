package e6;

/** Creates a component. */
public interface AdStateListener {
    Object create();
}

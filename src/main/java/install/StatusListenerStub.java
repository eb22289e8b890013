package install;

/** Receives module install status updates. */
public interface StatusListenerStub {
}

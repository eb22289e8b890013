/*
 * Keeps a state value and counts refresh requests; refresh is static and takes the store
 * explicitly.
 */
package store;

/**
 * A store with a current state, refreshed until it reaches a FinalState.
 */
public final class StoreCore {
    public final State state = new State();
    public int refreshCount;

    public static void refresh(StoreCore store, boolean force) {
        // Every call, forced or not, adds one; three calls take refreshCount from 0 to 3.
        store.refreshCount++;
    }

    public static final class State {
        public Object value;

        public final Object current() {
            return value;
        }
    }
}

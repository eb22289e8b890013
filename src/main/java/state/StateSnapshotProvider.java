/*
 * Pairs a TaggedHolder with an int kind, both fixed at construction and read directly.
 */
package state;

import app.holder.TaggedHolder;

/** Saves a state holder's values when its owner saves state. */
public class StateSnapshotProvider {
    public final TaggedHolder holder;
    public final int kind;

    public StateSnapshotProvider(TaggedHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }
}

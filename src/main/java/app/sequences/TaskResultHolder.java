/*
 * Stores only an int kind, fixed by the constructor, and no other state.
 */
package app.sequences;

/**
 * An empty holder handed to listeners that need no state of their own.
 */
public final class TaskResultHolder {
    public final int kind;

    public TaskResultHolder(int kind) {
        this.kind = kind;
    }
}

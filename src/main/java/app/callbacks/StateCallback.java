/*
 * Pairs an owner object with an int kind, both fixed at construction.
 */
package app.callbacks;

public final class StateCallback {
    public final Object owner;
    public final int kind;

    public StateCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}

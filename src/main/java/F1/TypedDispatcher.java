/*
 * Holds a ContextHolder as a plain Object target, with a kind; ContextSupplier casts it back.
 */
package F1;

import D5.ContextHolder;

/** A graph node over its target; kind picks the role. */
public class TypedDispatcher {
    public final Object target;
    public final int kind;

    public TypedDispatcher(ContextHolder target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

/*
 * Provides the Android Context behind a TypedDispatcher: each call casts dispatcher.target to
 * ContextHolder and returns its context, so a target of any other type makes the cast throw.
 */
package U6;

import D5.ContextHolder;
import E5.Provider;
import F1.TypedDispatcher;

/** Provides the context of its dispatcher's holder. */
public class ContextSupplier implements Provider {
    public final TypedDispatcher dispatcher;
    public final int kind;

    public ContextSupplier(TypedDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return ((ContextHolder) dispatcher.target).context;
    }
}

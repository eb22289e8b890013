/*
 * Combines two providers: each provide call asks first, then second, in that order, and returns
 * both values in a new two-element Object array, so nothing is cached between calls.
 */
package A;

import E5.Provider;
import F1.TypedDispatcher;

/** Provides the pair of values its two providers give. */
public class LazyProvider implements Provider {
    public final Provider first;
    public final Provider second;
    public final TypedDispatcher dispatcher;
    public final int kind;

    public LazyProvider(Provider first, Provider second, TypedDispatcher dispatcher, int kind) {
        this.first = first;
        this.second = second;
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return new Object[]{first.provide(), second.provide()};
    }
}

/*
 * Delegates each provide call to the wrapped provider and returns its value as is, so wrapping
 * adds no caching.
 */
package F1;

import E5.Provider;

/** Provides the value of the provider it wraps. */
public class TypedHolder implements Provider {
    public final Provider provider;
    public final int kind;

    public TypedHolder(Provider provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public Object provide() {
        return provider.provide();
    }
}

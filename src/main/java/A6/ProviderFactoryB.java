/*
 * Forwards every provide call to dependency and returns whatever it gives, unchanged; nothing is
 * cached here, so each call asks the dependency again, and a null result passes through.
 */
package A6;

import E5.Provider;
import F1.TypedDispatcher;

/** Provides the value of the provider it depends on. */
public class ProviderFactoryB implements Provider {
    public final int kind;
    public final TypedDispatcher dispatcher;
    public final Provider dependency;

    public ProviderFactoryB(int kind, TypedDispatcher dispatcher, Provider dependency) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.dependency = dependency;
    }

    @Override
    public Object provide() {
        return dependency.provide();
    }
}

package app.values;

import app.common.LazyProvider;

/**
 * An entry that is printed even when its value is null.
 */
public final class ForcedValueHolder extends LazyProvider {
    public ForcedValueHolder(int kind) {
        super(kind);
    }
}

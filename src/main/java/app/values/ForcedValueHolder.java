/*
 * Adds no behavior of its own; the kind goes straight to ValueHolder.
 */
package app.values;

import app.common.ValueHolder;

/**
 * An entry that is printed even when its value is null.
 */
public final class ForcedValueHolder extends ValueHolder {
    public ForcedValueHolder(int kind) {
        super(kind);
    }
}

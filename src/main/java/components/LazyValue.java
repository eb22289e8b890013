/*
 * Memoizes a Supplier result; get is synchronized, so concurrent first calls run the supplier
 * once.
 */
package components;

import java.util.function.Supplier;

/**
 * A value made on first use.
 */
public final class LazyValue {
    private final Supplier<Object> supplier;
    private Object value;

    public LazyValue(Supplier<Object> supplier) {
        this.supplier = supplier;
    }

    public final synchronized Object get() {
        // A null result is not cached, so a supplier that returns null runs again on every get.
        if (value == null) {
            value = supplier.get();
        }
        return value;
    }
}

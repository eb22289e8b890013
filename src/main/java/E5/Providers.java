/*
 * Memoizes providers under the instance lock.
 */
package E5;

/** Provider helpers. */
public final class Providers {
    /** A provider that asks the given one once and then keeps giving that value. */
    public static Provider memoize(Provider delegate) {
        return new Provider() {
            private boolean done;
            private Object value;

            @Override
            public synchronized Object provide() {
                // Completion is marked by done, not by value being null, so a null result is
                // cached too; if delegate throws, done stays false and the next call asks again.
                if (!done) {
                    value = delegate.provide();
                    done = true;
                }
                return value;
            }
        };
    }
}

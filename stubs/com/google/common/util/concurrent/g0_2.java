// Stand-in under its given name for an R8-renamed Guava internal: a future task.
package com.google.common.util.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class g0_2<V> extends FutureTask<V> {
    public g0_2(Callable<V> callable) {
        super(callable);
    }
}

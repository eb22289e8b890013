// Stand-in under its given name for an R8-renamed Guava internal: a future made of several input
// futures; l records the outcome of input i.
package com.google.common.util.concurrent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

public class D_2 {
    public final ConcurrentHashMap<Integer, Future<?>> done = new ConcurrentHashMap<>();

    public void l(int index, ListenableFuture<?> future) {
        done.put(index, future);
    }
}

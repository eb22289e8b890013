// Stand-in under its given name for an R8-renamed Guava internal: a future completed by hand or
// by another future (setFuture).
package com.google.common.util.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public class d0_2<V> extends CompletableFuture<V> {
    public boolean setFuture(ListenableFuture<? extends V> future) {
        if (isDone()) {
            return false;
        }
        // Cancelling this future later leaves the input running, while Guava cancels the input
        // too.
        future.addListener(() -> {
            try {
                complete(future.get());
            } catch (ExecutionException e) {
                completeExceptionally(e.getCause());
            } catch (Exception e) {
                cancel(false);
            }
        }, Runnable::run);
        return true;
    }
}

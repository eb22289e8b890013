// Stand-in for Firebase's ExecutorsRegistrar: the background, blocking and lite scheduled executors, made on first use.
package com.google.firebase.concurrent;

import components.LazyValue;

import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final LazyValue a = new LazyValue(() -> Executors.newScheduledThreadPool(4));
    public static final LazyValue b = new LazyValue(() -> Executors.newSingleThreadScheduledExecutor());
    public static final LazyValue c = new LazyValue(() -> Executors.newScheduledThreadPool(2));
}

/*
 * Records each subscription as a two-element array, executor first and handler second, kept in
 * handlers in subscribe order; defaultExecutor is fixed at construction.
 */
package app.eventbus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.events.EventSubscriber;
import widgets.Receiver;

/**
 * Keeps the handlers subscribed to its events, each with the executor it runs on.
 */
public final class EventDispatcher implements EventSubscriber {
    public final Executor defaultExecutor;
    public final List<Object[]> handlers = new ArrayList<>();

    public EventDispatcher(Executor defaultExecutor) {
        this.defaultExecutor = defaultExecutor;
    }

    /**
     * Synchronized, so concurrent calls append one at a time; the same handler subscribed twice is
     * stored twice.
     */
    public final synchronized void subscribe(Executor executor, Receiver handler) {
        handlers.add(new Object[]{executor, handler});
    }
}

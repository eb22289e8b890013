/*
 * Creates named pool threads. Each runnable is wrapped in a ResponseListener and the thread itself
 * comes from DefaultThreadFactory. The new thread then gets a numbered name and the configured
 * daemon flag.
 */
package threading;

import common.ResponseListener;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {

    public final DefaultThreadFactory factory;
    public final String threadName;
    public final ThreadPolicy policy;
    public final boolean daemon;
    public final AtomicInteger threadCounter = new AtomicInteger();

    public NamedThreadFactory(DefaultThreadFactory factory, String threadName, boolean daemon) {
        this.factory = factory;
        this.threadName = threadName;
        policy = ThreadPolicy.DEFAULT;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = factory.newThread(new ResponseListener(this, false, runnable, 13));
        // Numbers start at 0 and come from an atomic counter, so even concurrent calls get
        // distinct names. A threadName of "disk" gives "glide-disk-thread-0", then
        // "glide-disk-thread-1".
        thread.setName("glide-" + threadName + "-thread-" + threadCounter.getAndIncrement());
        thread.setDaemon(daemon);
        return thread;
    }
}

/*
 * Thread factory that creates each thread as a new ManagedThread around the given runnable.
 */
package threading;

import executor.ManagedThread;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {

    @Override
    public final Thread newThread(Runnable runnable) {
        return new ManagedThread(runnable);
    }
}

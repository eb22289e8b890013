/*
 * Gives Java callers kotlinx's Executor-to-dispatcher conversion; the result is typed Object, so
 * callers must cast it.
 */
package concurrency;

import java.util.concurrent.Executor;

import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorUtils {
    // The executor as a coroutine dispatcher.
    public static Object wrap(Executor executor) {
        return ExecutorsKt.from(executor);
    }
}

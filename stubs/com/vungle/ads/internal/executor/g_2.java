// Stand-in for the Vungle (Liftoff Monetize) SDK: an R8-renamed executor step that runs a task
// and hands a failure to its error handler.
package com.vungle.ads.internal.executor;

import java.util.concurrent.Callable;

import kotlin.Unit;

public class g_2 {
    public static Object a(Callable<Unit> task, i_2 onError) {
        try {
            return task.call();
        } catch (Exception e) {
            onError.onError(e);
            return null;
        }
    }
}

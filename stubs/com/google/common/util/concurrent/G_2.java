// Stand-in under its given name for an R8-renamed Guava internal: a sequenced task's executor,
// holding the task's run state; e is its shared marker.
package com.google.common.util.concurrent;

import java.util.concurrent.atomic.AtomicReference;

public class G_2 extends AtomicReference<F_2> {
    public static final Object e = new Object();

    public G_2() {
        super(F_2.NOT_RUN);
    }
}

// Stand-in under its given name for an R8-renamed Glide internal: a request manager and the
// lifecycle (c) it adds itself to with b.
package com.bumptech.glide;

import java.util.ArrayList;
import java.util.List;

public class l_2 {
    public final Lifecycle c = new Lifecycle();

    public static class Lifecycle {
        public final List<Object> listeners = new ArrayList<>();

        public void b(Object listener) {
            listeners.add(listener);
        }
    }
}

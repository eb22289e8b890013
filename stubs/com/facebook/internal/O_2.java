// Stand-in for an R8-renamed Facebook SDK internal: a singleton that runs N_2 work items.
package com.facebook.internal;

public class O_2 {
    public static final O_2 a = new O_2();

    public static void a(N_2 work) {
        work.run();
    }
}

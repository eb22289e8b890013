// Stand-in for an R8-renamed Facebook SDK internal (type only): the work item O_2.a runs.
package com.facebook.internal;

public interface N_2 {
    void run();
}

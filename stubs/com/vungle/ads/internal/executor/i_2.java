// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): an R8-renamed error
// handler of its executors.
package com.vungle.ads.internal.executor;

public interface i_2 {
    void onError(Exception error);
}

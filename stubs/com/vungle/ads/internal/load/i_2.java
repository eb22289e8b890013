// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): an R8-renamed internal; nothing is served here, so the step does nothing.
package com.vungle.ads.internal.load;

public class i_2 {
    public static void a(j job, Throwable error) {
    }
}

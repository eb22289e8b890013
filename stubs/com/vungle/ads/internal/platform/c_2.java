// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): an R8-renamed internal; nothing is served here, so the step does nothing.
package com.vungle.ads.internal.platform;

public class c_2 {
    public static void a(c_2 platform, com.vungle.ads.internal.network.w_2 result) {
    }
}

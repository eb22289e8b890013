// Stand-in for the Vungle (Liftoff Monetize) SDK (com.vungle:vungle-ads): an R8-renamed internal; nothing is served here, so the step does nothing.
package com.vungle.ads.internal;

import com.vungle.ads.BidTokenCallback;

public class z2_2 {
    public static void a(BidTokenCallback callback, kotlin.Lazy<?> lazy) {
    }
}

// Stand-in for the Mintegral SDK (com.mbridge.msdk.oversea): an R8-renamed internal; nothing is served here, so the step does nothing.
package com.mbridge.msdk.config.component.pipeline;

public class a_2 {
    public static void c(a_2 executor, com.mbridge.msdk.config.component.base.b_2 request) {
    }
}

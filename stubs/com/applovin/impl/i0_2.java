// Stand-in for the AppLovin SDK (com.applovin:applovin-sdk): an R8-renamed internal; nothing is served here, so the step does nothing.
package com.applovin.impl;

public class i0_2 {
    public static void a(i0_2 owner, boolean flag, Runnable listener) {
    }
}

// Stand-in for the Facebook SDK's user settings: automatic app-event logging is off (no SDK set-up here).
package com.facebook;

public final class N_2 {
    public static boolean c() {
        return false;
    }
}

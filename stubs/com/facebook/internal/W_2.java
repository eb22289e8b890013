// Stand-in for the Facebook SDK (facebook-core): the authority of web dialogs.
package com.facebook.internal;

public final class W_2 {
    public static String f() {
        return "m.facebook.com";
    }
}

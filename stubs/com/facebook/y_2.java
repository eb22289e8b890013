// Stand-in for the Facebook SDK (facebook-core): the Graph API version.
package com.facebook;

public final class y_2 {
    public static String e() {
        return "v16.0";
    }
}

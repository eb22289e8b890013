// Stand-in for the Facebook SDK's LoginManager and its getInstance().
package com.facebook.login;

public final class z_2 {
    public static final z_2 i = new z_2();

    public final z_2 c() {
        return i;
    }
}

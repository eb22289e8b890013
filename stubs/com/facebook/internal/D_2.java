// Stand-in for the Facebook SDK (com.facebook.android:facebook-core): R8-renamed app settings fetched from the server: whether the login tooltip is on (c) and
// its text (b).
package com.facebook.internal;

public class D_2 {
    public boolean c;
    public String b;
}

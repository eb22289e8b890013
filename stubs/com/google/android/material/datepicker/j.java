// Stand-in for an obfuscated internal of Material's calendar (its selector mode and setter are
// package-private in the served class).
package com.google.android.material.datepicker;

public class j {
    public int e;

    public void c(int selector) {
        e = selector;
    }
}

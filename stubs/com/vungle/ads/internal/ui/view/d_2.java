// Stand-in for a Vungle SDK view (type and its scroll hook only).
package com.vungle.ads.internal.ui.view;

public class d_2 {
    public static void b(d_2 view) {
    }
}

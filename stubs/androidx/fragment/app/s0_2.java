// Stand-in under its given name for an R8-renamed androidx.fragment internal: fragment
// transitions, with the platform implementation in a.
package androidx.fragment.app;

public class s0_2 {
    public static final x0_2 a = new x0_2();
}

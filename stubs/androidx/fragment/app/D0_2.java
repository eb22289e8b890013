// Stand-in under its given name for an R8-renamed androidx.fragment internal: a special-effects
// operation on a fragment (c).
package androidx.fragment.app;

public class D0_2 {
    public Fragment c;
}

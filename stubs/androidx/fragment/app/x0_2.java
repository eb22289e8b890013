// Stand-in under its given name for an R8-renamed androidx.fragment internal: a fragment
// transition implementation (type only).
package androidx.fragment.app;

public class x0_2 {
}

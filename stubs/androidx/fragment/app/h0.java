// Stand-in under the given name for androidx.fragment's package-private FragmentManagerState.
package androidx.fragment.app;

import java.util.ArrayList;

public class h0 {
    public ArrayList<String> a;
    public ArrayList<String> b;
    public b_2[] c;
    public int d;
    public String e;
    public ArrayList<String> f;
    public ArrayList<c_2> g;
    public ArrayList<b0_2> h;
}

// Stand-in under the given name for appcompat's package-private ActionMenuPresenter.SavedState: the
// open sub-menu id.
package androidx.appcompat.widget;

public class k_2 {
    public int a;
}

// Stand-in under its R8 name for the fragment max-lifecycle enforcer inside ViewPager2's FragmentStateAdapter
// (androidx.viewpager2, whose public API has no such member): the app's merged page callback (kind 1) tells it
// to update on page changes. The app pages with a RecyclerView adapter and makes none.
package androidx.viewpager2.adapter;

public abstract class f_2 {
    public abstract void b(boolean dataSetChanged);
}

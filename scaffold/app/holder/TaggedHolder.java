package app.holder;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

// scaffold (owner: m14)
public class TaggedHolder {
    public Object first, second, third, fourth, fifth;
    public TaggedHolder(RelativeLayout root, TextView label, FrameLayout frame, LinearLayout rowOne, LinearLayout rowTwo, ViewPager2 pager) {}
}

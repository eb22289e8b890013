package models;

import com.orhanobut.hawk.Hawk;
import com.solletor.compass.maps.digitalcompass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One compass style: its dial and overlay images, and whether the user may pick it. The list is
 * kept with Hawk under "list_compass".
 */
public final class CompassItem {
    public int mainImageRes;
    public int secondImageRes;
    public boolean unlocked;

    public CompassItem(int mainImageRes, int secondImageRes, boolean unlocked) {
        this.mainImageRes = mainImageRes;
        this.secondImageRes = secondImageRes;
        this.unlocked = unlocked;
    }

    /** The stored style list, or the built-in one when none is stored yet. */
    public static List<CompassItem> loadStyles() {
        List<CompassItem> styles = new ArrayList<>();
        styles.add(new CompassItem(2131231141, 2131231141, true));
        styles.add(new CompassItem(R.drawable.img_compass_style_1, R.drawable.img_compass_pointer, true));
        styles.add(new CompassItem(R.drawable.img_compass_style_2, R.drawable.img_compass_pointer, false));
        styles.add(new CompassItem(R.drawable.img_compass_style_3, R.drawable.img_compass_pointer, false));
        return Hawk.get("list_compass", styles);
    }
}

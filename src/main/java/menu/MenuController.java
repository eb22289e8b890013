/*
 * Keeps a menu list, a reset flag and one item list that is rewritten in place.
 */
package menu;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the menu list and the items loaded from it.
 */
public final class MenuController {
    public MenuList menuList;
    public boolean needsReset;
    public final List<Object> items = new ArrayList<>();

    public final void reset() {
        items.clear();
    }

    public static void load(MenuController controller, List<?> items, LoadReason reason) {
        // Clearing first leaves exactly the given items, in their order. An empty input leaves the
        // list empty.
        controller.items.clear();
        controller.items.addAll(items);
    }
}

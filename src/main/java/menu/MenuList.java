/*
 * Wraps a Source, which in turn wraps the raw item list. Both references are final and set once.
 */
package menu;

import java.util.List;

public final class MenuList {
    public final Source source;

    public MenuList(Source source) {
        this.source = source;
    }

    public static final class Source {
        public final List<?> items;

        public Source(List<?> items) {
            this.items = items;
        }
    }
}

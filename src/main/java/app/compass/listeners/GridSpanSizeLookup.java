/*
 * Sets span rules for a GridLayoutManager, chosen by type. Type 0 widens one item, type 1 places
 * items by column, and other types use the default behaviour.
 */
package app.compass.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import config.AppConstants;

public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int type;

    public GridSpanSizeLookup(int type) {
        this.type = type;
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public int getSpanIndex(int position, int spanCount) {
        switch (this.type) {
            case 1:
                // The column is position modulo spanCount; for example, position 7 with 3 spans
                // lands in column 1.
                return position % spanCount;
            default:
                return super.getSpanIndex(position, spanCount);
        }
    }

    @Override // androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup
    public final int getSpanSize(int position) {
        switch (this.type) {
            case 0:
                // Position 2 takes two spans unless AppConstants.compactLayout is set, and every
                // other position takes one.
                if (position == 2 && !AppConstants.compactLayout) {
                    return 2;
                }
                return 1;
            default:
                return 1;
        }
    }
}

/*
 * A two-level mutable holder: the slot's Holder keeps a reference to one frame View.
 */
package nativeads;

import android.view.View;

/** The tutorial's ad page: its holder's frame takes the native ad. */
public class AdSlot {
    public Holder holder;

    public static class Holder {
        public View frame;
    }
}

/*
 * Runnable that applies one deferred action to a single view, chosen by kind: 6 shows the soft
 * keyboard through the input method service, 5 requests a new layout, 0 to 4 re-enable the view,
 * and any other value also shows the keyboard but with the implicit flag. Nothing happens until
 * run is called, so the caller decides when the action lands, for example by posting it to a
 * handler or to the view.
 */
package app.compass.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DelayedViewUpdater implements Runnable {

    public final int kind;
    public final View view;

    public DelayedViewUpdater(final int kind, final View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        switch (kind) {
            case 6: {
                // Flag 0 asks for an explicit show. The default branch below passes SHOW_IMPLICIT
                // instead, which the system may decline when the user did not ask for input.
                final InputMethodManager imm =
                        (InputMethodManager)
                                view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(view, 0);
                break;
            }
            case 5: {
                // Cases 0 to 4 below all run the same line, so any kind from 0 to 4 only
                // re-enables the view.
                view.requestLayout();
                break;
            }
            case 4: {
                view.setEnabled(true);
                break;
            }
            case 3: {
                view.setEnabled(true);
                break;
            }
            case 2: {
                view.setEnabled(true);
                break;
            }
            case 1: {
                view.setEnabled(true);
                break;
            }
            case 0: {
                view.setEnabled(true);
                break;
            }
            default:
                // Uses the typed getSystemService(Class) lookup, which needs API 23 or higher,
                // where case 6 uses the string-keyed form and a cast.
                view.getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                break;
        }
    }
}

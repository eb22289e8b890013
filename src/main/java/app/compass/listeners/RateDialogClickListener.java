/*
 * Click listener that serves two callers, with host and dialog typed loosely and cast according to
 * the action. Action 0 serves the home screen's rating dialog: when shouldShowRating is set it
 * calls finishAffinity on the activity, and otherwise it dismisses the dialog and logs
 * "rate_not_now". Other actions pass the host, the dialog and the clicked view to
 * FeedBackLinerLayout.b.
 */
package app.compass.listeners;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.solletor.compass.maps.digitalcompass.activity.HomeActivity;
import com.mbridge.msdk.config.dynamic.baseview.cusview.FeedBackLinerLayout;

import bridge.AnalyticsLogger;

public final class RateDialogClickListener implements View.OnClickListener {

    public final int action;
    public final KeyEvent.Callback host;
    public final KeyEvent.Callback dialog;

    public RateDialogClickListener(KeyEvent.Callback host, KeyEvent.Callback dialog, int action) {
        this.action = action;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            HomeActivity activity = (HomeActivity) host;
            if (activity.shouldShowRating) {
                activity.finishAffinity();
            } else {
                ((Dialog) dialog).dismiss();
                AnalyticsLogger.logEvent(activity, "rate_not_now");
            }
        } else {
            FeedBackLinerLayout.b((FeedBackLinerLayout) host, (RadioButton) dialog, view);
        }
    }
}

/*
 * Handles clicks from the info screen by kind: 0 restarts CompassActivity in a fresh task, 1
 * builds and shows a star-rating dialog, and any other value opens PolicyActivity. The rating
 * dialog wires its two buttons to RatingSubmitListener and ReviewDialogListener. Both receive the
 * same Dialog, so either one can dismiss it. The RatingBar is passed by reference, so the submit
 * handler reads whatever rating the user has set at tap time.
 */
package app.compass.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RatingBar;
import android.widget.TextView;

import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity;
import com.solletor.compass.maps.digitalcompass.activity.InfoActivity;
import com.solletor.compass.maps.digitalcompass.activity.PolicyActivity;

import bridge.AnalyticsLogger;
import review.ReviewDialogListener;

public final class InfoActionListener implements View.OnClickListener {

    public final int kind;
    public final InfoActivity activity;

    public InfoActionListener(final InfoActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        switch (kind) {
            default: {
                // Fallback for every kind other than 0 and 1. The intent carries no flags, so
                // PolicyActivity is pushed on top of the info screen and back returns here.
                final Intent intent = new Intent(activity, PolicyActivity.class);
                activity.startActivity(intent);
                break;
            }

            case 1: {
                final Dialog dialog1 = new Dialog(activity);
                // Inflated with a null parent, so the layout params of the XML root are not
                // applied. The size is set on the window below instead.
                final View rateDialogContent =
                        LayoutInflater.from(activity)
                                .inflate(R.layout.app_dialog_rate, null, false);
                // Must come before setContentView, because window features have to be requested
                // before content is added.
                dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog1.setContentView(rateDialogContent);
                // A transparent window background hides the default dialog frame, so only the
                // inflated layout's own background shows.
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();

                // Width is 80 percent of the screen width in pixels, truncated: a 1080 px wide
                // screen gives 864 px. Height wraps the content.
                int dialogWidth = (int) (displayMetrics.widthPixels * 0.80);
                dialog1.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

                TextView btn_rate = rateDialogContent.findViewById(R.id.btnSubmit);
                TextView btn_maybe = rateDialogContent.findViewById(R.id.btnMaybe);
                final RatingBar ratingBar =
                        (RatingBar) rateDialogContent.findViewById(R.id.ratingBar);
                // Starts at five stars, so a user who taps submit without touching the bar takes
                // the store branch in RatingSubmitListener.
                ratingBar.setRating(5);
                // btnSubmit goes to RatingSubmitListener, which reads the stars, while btnMaybe
                // goes to ReviewDialogListener, which only closes the dialog.
                btn_rate.setOnClickListener(
                        new RatingSubmitListener(
                                activity, ratingBar, dialog1));
                btn_maybe.setOnClickListener(new ReviewDialogListener(activity, dialog1));
                dialog1.show();
                AnalyticsLogger.logEventWithParam(activity,"rate_show","position","Home_Screen");
                break;
            }
            case 0: {
                final Intent intent = new Intent(activity, CompassActivity.class);
                // NEW_TASK together with CLEAR_TASK wipes the existing task, so the compass screen
                // becomes the only activity and back leaves the app rather than returning here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                break;
            }
        }
    }
}

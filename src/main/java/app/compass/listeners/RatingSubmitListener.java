/*
 * Handles the submit button of the rating dialog by reading the bar's current rating. Zero shows a
 * toast and keeps the dialog open, ratings above zero up to 3 open a prefilled feedback email
 * through a chooser, and anything above 3 opens the app's store listing. Both launch paths call
 * AppUtils.prepareExternalLaunch first. After starting the external activity, they disable
 * app-open resume for InfoActivity and dismiss the dialog. Every tap, including a zero rating,
 * logs a rate_submit event with the star count.
 */
package app.compass.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import com.welvora.library.ads.app_open_ads.AppOpenManager;
import com.solletor.compass.maps.digitalcompass.R;
import com.solletor.compass.maps.digitalcompass.activity.InfoActivity;

import bridge.AnalyticsLogger;
import format.MessageFormatter;
import utils.AppUtils;

public final class RatingSubmitListener implements View.OnClickListener {

    public final InfoActivity activity;
    public final RatingBar ratingBar;
    public final Dialog dialog;

    public RatingSubmitListener(
            InfoActivity activity, RatingBar ratingBar, Dialog dialog) {
        this.activity = activity;
        this.ratingBar = ratingBar;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // getRating returns a float, so the parameter reads like 4.0_star rather than 4_star.
        AnalyticsLogger.logEventWithParam(activity,"rate_submit","rate_star",ratingBar.getRating()+"_star");
        if (ratingBar.getRating() == 0) {
            Toast.makeText(activity, "Please feedback", Toast.LENGTH_SHORT).show();
            return;
        }
        // Ratings are floats, so with half stars a rating of 3.5 falls into the store branch; only
        // values up to 3 send email.
        if (ratingBar.getRating() <= 3) {
            AppUtils.prepareExternalLaunch(activity);
            float ratingStar = ratingBar.getRating();
            String appName = activity.getString(R.string.app_name);
            // The body is built from the combined name and version lines, then a Rate line and an
            // empty Comment line for the user to fill in. For example, 2 stars gives the line '>
            // Rate*: 2.0'.
            String emailBody = MessageFormatter.combine("> Name app*: " + appName + "\n", "> Version*: 1.8.0\n")
                    + "> Rate*: " + ratingStar + "\n";
            emailBody = emailBody + "> Comment: ";
            Uri uri2 = Uri.parse("mailto:feedback@support.example?subject=Feedback Compass&body=" + emailBody);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO);
            sendIntent.setData(uri2);
            // Wrapped in a chooser so the user picks the mail app each time.
            activity.startActivity(Intent.createChooser(sendIntent, "Send Email"));
            // Runs after startActivity returns, before the user comes back from the mail app.
            AppOpenManager.getInstance().disableAppResumeWithActivity(InfoActivity.class);
            dialog.dismiss();
        } else {
            // Mở Google Play Store
            AppUtils.prepareExternalLaunch(activity);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.solletor.compass.maps.digitalcompass"));
            activity.startActivity(intent);
            AppOpenManager.getInstance().disableAppResumeWithActivity(InfoActivity.class);
            dialog.dismiss();
        }
    }
}

/*
 * Handles the submit tap on a rating dialog and routes the user by the chosen star count. A zero
 * rating only shows a toast and leaves the dialog open. Ratings of three stars or fewer open an
 * email chooser with a prefilled feedback body. Higher ratings open the app's store page. In both
 * of those cases the submission is recorded through RatingHelper and app-resume handling for
 * HomeActivity is disabled through AppOpenManager. Then either the whole task is finished or only
 * the dialog is dismissed, depending on the activity's shouldShowRating flag.
 */
package app.compass.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.solletor.compass.maps.digitalcompass.R
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity
import bridge.AnalyticsLogger
import rating.RatingHelper

class RatingClickListener(
    val activity: HomeActivity,
    val ratingBar: RatingBar,
    val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The event value is the float rating with a suffix, so four stars is logged as
        // "4.0_star". It is logged before validation, so a zero rating is logged too.
        AnalyticsLogger.logEvent(activity, "rate_submit", "rate_star", ratingBar.rating.toString() + "_star")
        Log.e("rated", "onClick: ${ratingBar.rating}")
        // A rating of exactly zero means no star was picked, so nothing else happens and the
        // dialog stays up.
        if (ratingBar.rating == 0f) {
            Toast.makeText(activity, "Please feedback", Toast.LENGTH_SHORT).show()
        } else {
            // The boundary is inclusive: 3.0 goes to email feedback, while 3.5 goes to the store
            // branch.
            if (ratingBar.rating <= 3.0f) {
                RatingHelper.onRatingSubmitted(activity)

                // The version line is a fixed literal, not read from the package. The comment
                // field is left empty for the user to fill in. If the model already starts with
                // the manufacturer, only the model run through capitalizeWords is used and no SDK
                // level is added. Otherwise the manufacturer run through capitalizeWords, the raw
                // model and ", Android" plus SDK_INT are joined.
                val message =
                    "> Name app*: ${activity.getString(R.string.app_name)}\n" +
                            "> Version*: 1.8.0\n" +
                            "> Rate*: ${ratingBar.rating}\n" +
                            "> Device: ${run {
                                val manufacturer = Build.MANUFACTURER
                                var model = Build.MODEL
                                if (model.startsWith(manufacturer)) {
                                    HomeActivity.capitalizeWords(model)
                                } else {
                                    model = HomeActivity.capitalizeWords(manufacturer) + " " + model + ", Android " + Build.VERSION.SDK_INT
                                    model
                                }
                            }}\n" +
                            "> Comment: "

                // ACTION_SENDTO with a mailto URI limits handlers to email apps, and the subject
                // and body travel as query parameters of that URI.
                val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:feedback@mail.example?subject=Feedback Compass&body=$message")
                }
                // Wrapping the intent in a chooser makes the user pick the mail app each time
                // instead of relying on a default.
                activity.startActivity(Intent.createChooser(emailIntent, "Send Email"))
                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(HomeActivity::class.java)
                // When shouldShowRating is set, finishAffinity closes this activity and the ones
                // below it in the same task. Otherwise only the dialog closes and the user stays
                // in HomeActivity.
                if (activity.shouldShowRating) {
                    activity.finishAffinity()
                } else {
                    dialog.dismiss()
                }
            } else {
                // The submission is recorded before leaving for the store, the same as in the
                // low-rating branch.
                RatingHelper.onRatingSubmitted(activity)
                val myAppLinkToMarket =
                    "https://play.google.com/store/apps/details?id=com.solletor.compass.maps.digitalcompass"
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(myAppLinkToMarket)
                )

                // ACTION_VIEW on the store URL lets whatever app handles that link open the
                // listing.
                activity.startActivity(intent)

                AppOpenManager.getInstance()
                    .disableAppResumeWithActivity(HomeActivity::class.java)
                // This uses the same exit rule as the email branch: finish the whole task or only
                // dismiss the dialog.
                if (activity.shouldShowRating) {
                    activity.finishAffinity()
                    Log.d("TAG", "checkbackok: finishakfk")

                } else {
                    dialog.dismiss()
                }
            }
        }
    }
}

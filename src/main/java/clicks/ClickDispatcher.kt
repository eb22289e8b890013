/*
 * Routes clicks from many unrelated screens, dialogs and widgets through one View.OnClickListener,
 * with the branch chosen by the integer kind given at construction. Each branch casts target to
 * the type that branch expects, so a target and kind must be created as a matching pair or the
 * click fails with a ClassCastException. Most branches only dismiss, finish or forward to a method
 * on the target. The longer branches save language and visit settings to SharedPreferences, start
 * the next activity, build a feedback e-mail, or update a navigation menu's checked item.
 */
package clicks

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.app_open_ads.AppOpenManager
import com.welvora.library.ads.inter_ads.InterManager
import com.solletor.compass.maps.digitalcompass.R
import com.solletor.compass.maps.digitalcompass.activity.FengshuiCompassActivity
import com.solletor.compass.maps.digitalcompass.activity.FengshuiElementActivity
import com.solletor.compass.maps.digitalcompass.activity.HomeActivity
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity
import com.solletor.compass.maps.digitalcompass.activity.SleepDirectionActivity
import com.solletor.compass.maps.digitalcompass.activity.SupportActivity
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity
import com.solletor.compass.maps.digitalcompass.activity.WelcomeActivity
import com.facebook.share.widget.ShareButtonBase
import com.google.android.material.datepicker.j
import com.google.android.material.internal.NavigationMenuItemView
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarMenuView
import provider.LazyProvider
import safety.SafeCall
import app.ui.LocationSettingsCallback
import dialogs.LocationSettingsDialog
import dialogs.FeedbackDialog
import dialogs.TutorialDialog
import format.MessageFormatter
import W4.g_2
import X3.k_2
import i.f_2
import com.google.android.material.internal.NavigationMenuPresenter

// View.OnClickListener multiplexer shared across unrelated call sites;
// `kind` selects which click handler runs.
class ClickDispatcher(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnClickListener {

    /**
     * Shorthand for kind 0, the only case where the target is a LazyProvider whose handleClick
     * does the work.
     */
    constructor(target: LazyProvider) : this(target, 0)

    /**
     * No state is kept between clicks; everything each branch needs is read from target or v at
     * click time.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                (target as LazyProvider).handleClick()
            }
            1 -> { // share button click, guarded by the crash shield
                val outer = target as ShareButtonBase
                // SafeCall.isCrashing gates both this listener and the button, and any throwable goes to SafeCall.handleThrowable
                // instead of escaping onClick.
                if (!SafeCall.isCrashing(this)) {
                    try {
                        // The inner try keeps a failure in the button's own listener from skipping
                        // the share dialog call below it.
                        if (!SafeCall.isCrashing(outer)) {
                            try {
                                outer.c?.onClick(v)
                            } catch (t: Throwable) {
                                SafeCall.handleThrowable(outer, t)
                            }
                        }
                        // This runs even when the button itself is flagged as crashing, as long as
                        // this listener is not.
                        outer.dialog.d(outer.shareContent)
                    } catch (t: Throwable) { SafeCall.handleThrowable(this, t) }
                }
            }
            2 -> {
                ((target as LocationSettingsDialog).callback as LocationSettingsCallback).onSettingsClick()
            }
            3 -> { // LanguageActivity: save the chosen language and move on
                val a = target as LanguageActivity
                a.fromScreen?.takeIf { it == "splash" }?.let {
                    EventTrackingHelper.logEvent(a, "language_fo_save_click")
                    // Only delays of 10 or less get their own event name, for example 7 logs
                    // "language_fo_save_click_7", while 250 logs only the generic event.
                    if (a.delayMillis <= 10) EventTrackingHelper.logEvent(a, "language_fo_save_click_" + a.delayMillis)
                }
                a.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit().apply { putBoolean("openLanguage", true); apply() }
                val ctx = a.baseContext
                // Defaults to "en" when no adapter item is selected; the first selected item wins
                // if several are.
                var language: String? = "en"
                for (item in a.languageAdapter!!.items) {
                    if (item.isSelected) { language = item.code; break }
                }
                // An empty code leaves the stored KEY_LANGUAGE unchanged.
                if (language != "") {
                    val editor = ctx.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                    editor.putString("KEY_LANGUAGE", language)
                    editor.apply()
                }
                // A fromScreen value not listed here starts nothing and leaves this activity open;
                // the destination branches clear the task so the new screen starts fresh in the
                // chosen language.
                when (a.fromScreen) {
                    null -> a.finish()
                    "splash" -> {
                        InterManager.loadInterAdPreload(a, "inter_intro", "inter_intro")
                        a.startActivity(Intent(a, TutorialActivity::class.java).putExtra("INTRO_FROM_SPLASH", true))
                        a.finish()
                    }
                    "Home" -> { a.finishAffinity(); val i = Intent(a, HomeActivity::class.java); i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK); a.startActivity(i) }
                    "SleepDirection" -> { a.finishAffinity(); val i = Intent(a, SleepDirectionActivity::class.java); i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK); a.startActivity(i) }
                    "FengShui" -> { a.finishAffinity(); val i = Intent(a, FengshuiCompassActivity::class.java); i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK); a.startActivity(i) }
                    "FengShuiElement" -> { a.finishAffinity(); val i = Intent(a, FengshuiElementActivity::class.java); val b = Bundle(); b.putInt("Year", a.intent.getIntExtra("Year", -1)); i.putExtras(b); i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK); a.startActivity(i) }
                }
            }
            4 -> {
                (target as Dialog).dismiss()
            }
            5 -> { // SleepDirectionActivity: open the language screen
                val a = target as SleepDirectionActivity
                val i = Intent(a, LanguageActivity::class.java)
                // LanguageActivity reads this value back as its fromScreen, so it must match the
                // "SleepDirection" case there to return to this screen.
                i.putExtra("startActivityLang", "SleepDirection")
                a.startActivity(i)
            }
            6 -> {
                (target as SupportActivity).finish()
            }
            7 -> { // WelcomeActivity: go home and count the visit
                val a = target as WelcomeActivity
                a.startActivity(Intent(a, HomeActivity::class.java))
                // Finishing before the preference write is fine because apply() only needs the
                // activity's context, which stays usable here.
                a.finish()
                val prefs = a.getSharedPreferences("start_welcome", Context.MODE_PRIVATE)
                // The stored count starts at 1 when absent, so the first click stores 2, the next
                // 3, and so on.
                val counts = prefs.getInt("counts", 1)
                val editor = prefs.edit()
                editor.putInt("counts", counts + 1)
                editor.apply()
            }
            8 -> { // send the entered subject and body by e-mail
                val dialog = target as FeedbackDialog
                val home = dialog.bridge.wrapped as HomeActivity
                val subject = dialog.subjectInput.text.toString().trim()
                val body = dialog.bodyInput.text.toString().trim()
                // Only the subject is required; an empty body still sends, but a subject of just
                // spaces is trimmed to empty and shows the toast instead.
                if (subject != "") {
                    AppOpenManager.getInstance().disableAppResumeWithActivity(HomeActivity::class.java)
                    val recipients = arrayOf("feedback@mail.example")
                    val emailIntent = Intent(Intent.ACTION_SENDTO)
                    // Both parts are URI-encoded so spaces, ampersands or question marks typed by
                    // the user cannot break the mailto query string.
                    emailIntent.data = Uri.parse("mailto:" + recipients[0] + "?subject=" + Uri.encode(MessageFormatter.join(home.getString(R.string.email_subject), "_", subject)) + "&body=" + Uri.encode(body))
                    home.startActivity(Intent.createChooser(emailIntent, home.getString(R.string.send_email)))
                    // The dialog is dismissed only after a send; on a missing subject it stays
                    // open so the user can fix the input.
                    home.permissionHelper!!.dismiss()
                } else {
                    Toast.makeText(home, home.getString(R.string.required_subject), Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                (target as TutorialDialog).dismiss()
            }
            10 -> { // cancel on an outside touch if the window theme allows it
                val dialog = target as g_2
                // Nothing happens unless j is set and the dialog is showing.
                if (dialog.j && dialog.isShowing) {
                    // The theme attribute is read once and cached in k, with l marking that the
                    // cache is filled, so later clicks skip obtainStyledAttributes.
                    if (!dialog.l) {
                        val attributes = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        // When the theme does not define the attribute, the default of true makes
                        // the dialog cancel.
                        dialog.k = attributes.getBoolean(0, true)
                        attributes.recycle()
                        dialog.l = true
                    }
                    if (dialog.k)
                        dialog.cancel()
                }
            }
            11 -> {
                (target as k_2).x.showPrivacyActivity()
            }
            12 -> {
                (target as androidx.appcompat.view.ActionMode).finish()
            }
            13 -> { // collapse the expanded action view, if any
                (target as Toolbar).collapseActionView()
            }
            14 -> { // switch between the two selector modes
                val picker = target as j
                // Only the values 1 and 2 toggle into each other; any other e leaves the picker
                // unchanged.
                if (picker.e == 2) {
                    picker.c(1)
                } else if (picker.e == 1) {
                    picker.c(2)
                }
            }
            15 -> { // dialog button: send its message, then dismiss
                val alert = target as f_2
                // The clicked view is compared against the three stored views to pick the matching
                // stored message; a click on any other view sends none.
                val resultMessage = when (v) {
                    alert.i -> alert.k
                    alert.l -> alert.n
                    alert.o -> alert.q
                    else -> null
                }?.let { Message.obtain(it) }
                resultMessage?.sendToTarget()
                // This second message goes to handler E with what = 1 and b as its object on every
                // click, whether or not a button message was sent.
                alert.E.obtainMessage(1, alert.b).sendToTarget()
            }
            16 -> {
                val itemView = v as NavigationMenuItemView
                val holder = target as NavigationMenuPresenter
                // Updates are suspended only while the item action runs and the selection is
                // applied, and resume before the menu view is updated.
                holder.setUpdateSuspended(true)
                val itemData = itemView.itemData
                // A missing itemData counts as no action taken, so nothing is checked and no menu
                // update follows.
                val needsUpdate = itemData?.invoke() ?: false
                var updateMenuView = false
                // The item is checked only if it is checkable and its action ran.
                if (itemData != null && itemData.isCheckable && needsUpdate) {
                    holder.setCheckedItem(itemData)
                    updateMenuView = true
                }
                holder.setUpdateSuspended(false)
                // Passing false asks for an update without a full rebuild of the menu view.
                if (updateMenuView) holder.updateMenuView(false)
            }
            else -> {
                val itemView = v as NavigationBarItemView
                val itemData = itemView.itemData
                val bar = target as NavigationBarMenuView
                // The item is checked only when its action did not run; a null itemData then throws.
                if (!(itemData?.invoke() ?: false)) {
                    itemData!!.setChecked(true)
                }
            }
        }
    }
}

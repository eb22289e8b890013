/*
 * Serves as a ViewPager2 page-change callback whose behaviour is chosen by kind. Kind 0 drives the
 * tutorial screen on page selection. Kind 1 passes false to its target's b on scroll-state and
 * selection events. Kind 2, the no-argument form, fans each event out to a list of callbacks.
 * Events a kind does not handle fall to the base class.
 */
package app.compass.listeners

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager2.adapter.f_2
import com.welvora.library.Utils.EventTrackingHelper
import com.solletor.compass.maps.digitalcompass.R
import com.solletor.compass.maps.digitalcompass.activity.TutorialActivity
import models.TutorialItem
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback as PageChangeCallback
import java.util.ConcurrentModificationException

class PageChangeDispatcher(
    val target: Any?,
    val kind: Int
) : PageChangeCallback() {

    // forwards every event to the callbacks in its list
    constructor() : this(ArrayList<PageChangeCallback>(3), 2)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            1 -> (target as f_2).b(false)
            // The list is iterated live, so a callback that adds or removes callbacks mid-dispatch
            // triggers ConcurrentModificationException. That exception is rethrown as
            // IllegalStateException with the original as its cause, and the same rule holds in the
            // other two dispatch loops.
            2 -> try {
                for (callback in target as ArrayList<PageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
            else -> super.onPageScrollStateChanged(state)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Only kind 2 reacts to scrolling; kinds 0 and 1 fall to the base method.
        when (kind) {
            2 -> try {
                for (callback in target as ArrayList<PageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }

            else ->
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }
    }

    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> {
                val activity = target as TutorialActivity
                // The first selection after firstRun is set only clears the flag, so no dots
                // update, view change or event happens for it. Later selections update the dots,
                // toggle the views and log.
                if (activity.firstRun) {
                    activity.firstRun = false
                } else {
                    activity.updateDots(position)
                    // Items are cast to TutorialItem and matched by imageRes. The third onboarding
                    // image hides binding.third and binding.second, and any other image shows them
                    // again.
                    val tutorialItems = activity.tutorialItems
                    // drawable ids of the onboarding pages
                    if ((tutorialItems[position] as TutorialItem).imageRes == R.drawable.img_onboard_3) {
                        (activity.binding.third as LinearLayout).visibility = View.GONE
                        (activity.binding.second as FrameLayout).visibility = View.GONE
                    } else {
                        (activity.binding.third as LinearLayout).visibility = View.VISIBLE
                        (activity.binding.second as FrameLayout).visibility = View.VISIBLE
                    }
                    // Only the four onboarding images log an event; an item with any other image
                    // logs nothing.
                    when ((tutorialItems[position] as TutorialItem).imageRes) {
                        R.drawable.img_onboard_1 -> EventTrackingHelper.logEvent(activity, "Onboarding_1_view")
                        R.drawable.img_onboard_2 -> EventTrackingHelper.logEvent(activity, "Onboarding_2_view")
                        R.drawable.img_onboard_3 -> EventTrackingHelper.logEvent(activity, "Onboarding_3_view")
                        R.drawable.img_onboard_4 -> EventTrackingHelper.logEvent(activity, "Onboarding_4_view")
                    }
                }
            }

            1 -> (target as f_2).b(false)

            else -> try {
                for (callback in target as ArrayList<PageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (e: ConcurrentModificationException) {
                throw IllegalStateException(
                    "Adding and removing callbacks during dispatch to callbacks is not supported",
                    e
                )
            }
        }
    }
}

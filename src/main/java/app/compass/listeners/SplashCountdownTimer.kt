/*
 * Advances a shared percentage counter on each tick of a 10-second timer with 25 ms steps, and
 * shows it on the splash progress bar and label.
 */
package app.compass.listeners

import android.os.CountDownTimer
import com.solletor.compass.maps.digitalcompass.activity.SplashActivity
import kotlin.jvm.internal.Ref

class SplashCountdownTimer(private val progress: Ref.IntRef,private val activity: SplashActivity) : CountDownTimer(10000,
    25
) {
    override fun onTick(millisUntilFinished: Long) {
        // At one step per tick the display reaches 99% after about 100 ticks, roughly 2.5 s. The
        // counter keeps rising, but values of 100 and above are not shown.
        progress.element++
        if(progress.element<100){
            activity.progressIndicator.setProgress(progress.element)
            activity.loadingText.text = "${progress.element}%"
        }
    }

    override fun onFinish() {

    }
}

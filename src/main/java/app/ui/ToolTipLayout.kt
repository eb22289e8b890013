/*
 * Inflates the tooltip bubble layout into this FrameLayout and keeps references to the top
 * pointer, bottom pointer, body frame and close button views. The views are looked up once, at
 * construction, and each ImageView cast throws if the view with that id is another type.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.solletor.compass.maps.digitalcompass.R

class ToolTipLayout(context: Context) : FrameLayout(context) {
    val primaryImage: ImageView
    val secondaryImage: ImageView
    val bodyFrame: View
    val actionImage: ImageView

    init {
        LayoutInflater.from(context).inflate(R.layout.com_facebook_tooltip_bubble, this)
        // primaryImage is the top pointer and secondaryImage the bottom one; ScrollChangeListener
        // shows one and hides the other.
        this.primaryImage =
            findViewById<View?>(R.id.com_facebook_tooltip_bubble_view_top_pointer) as ImageView
        this.secondaryImage =
            findViewById<View?>(R.id.com_facebook_tooltip_bubble_view_bottom_pointer) as ImageView
        this.bodyFrame = findViewById<View>(R.id.com_facebook_body_frame)
        this.actionImage =
            findViewById<View?>(R.id.com_facebook_button_xout) as ImageView
    }
}

/*
 * Adds a nullable Int, value, to the saved state; it stays null until set.
 */
package app.options

import android.os.Parcel
import android.view.View

/** A view's saved state with one optional Integer. */
class Option(parcel: Parcel) : View.BaseSavedState(parcel) {
    var value: Int? = null
}

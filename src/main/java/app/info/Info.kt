/*
 * Adds a mutable int, value, to the platform saved state; it starts at 0.
 */
package app.info

import android.os.Parcel
import android.view.View

/** A view's saved state with one int. */
class Info(parcel: Parcel) : View.BaseSavedState(parcel) {
    var value: Int = 0
}

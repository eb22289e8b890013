/*
 * Reads one string from the parcel; name is null when a null string was written.
 */
package app.tags

import android.os.Parcel

/** A tag read back from a parcel: its name. */
class Tag(parcel: Parcel) {
    val name: String? = parcel.readString()
}

/*
 * Reads one Bundle from the parcel at construction, using this class's loader.
 */
package app.content

import android.os.Parcel

/** Share content part read back from a parcel; it holds the Bundle written for it. */
class Segment(parcel: Parcel) {
    val bundle = parcel.readBundle(javaClass.classLoader)
}

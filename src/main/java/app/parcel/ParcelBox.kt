/*
 * Reads one value at construction, using this class's class loader.
 */
package app.parcel

import android.os.Parcel

/** A parcelled value read back whole. */
class ParcelBox(parcel: Parcel) {
    val value: Any? = parcel.readValue(javaClass.classLoader)
}

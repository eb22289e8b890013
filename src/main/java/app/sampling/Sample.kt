/*
 * Reads a string, then a byte, in that order; any nonzero byte means verbose.
 */
package app.sampling

import android.os.Parcel

/** A sampled session read back from a parcel: its id and whether it is verbose. */
class Sample(parcel: Parcel) {
    val sessionId: String? = parcel.readString()
    val verbose: Boolean = parcel.readByte() != 0.toByte()
}

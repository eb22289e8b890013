/*
 * Wraps a Bundle as a Parcelable: writeToParcel writes only the bundle, and the parcel constructor
 * reads it back, putting in an empty Bundle when the parcel holds null. The builder constructor
 * needs the MultiAdapter's target to be a Bundle, or the cast throws.
 */
package app.content

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.adapter.MultiAdapter
import app.parcel.ParcelCreator

/**
 * Parcelable arguments bundle; built from a parcel or from the Bundle a MultiAdapter builder holds.
 */
class Header : Parcelable {
    val bundle: Bundle

    constructor(parcel: Parcel) {
        bundle = parcel.readBundle(javaClass.classLoader) ?: Bundle()
    }

    constructor(builder: MultiAdapter) {
        bundle = builder.target as Bundle
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(2)
    }
}

package app.content

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.cache.TypedHolder
import app.parcel.ParcelCreator

/**
 * Parcelable textures bundle; built from a parcel or from the Bundle a TypedHolder builder holds.
 */
class Footer : Parcelable {
    val bundle: Bundle

    constructor(parcel: Parcel) {
        bundle = parcel.readBundle(javaClass.classLoader) ?: Bundle()
    }

    constructor(builder: TypedHolder) {
        bundle = builder.value as Bundle
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(bundle)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(3)
    }
}

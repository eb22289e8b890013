/*
 * The constructor reads only contentUrl; label, header and footer stay null until they are set
 * afterwards.
 */
package app.content

import android.os.Parcel

/**
 * Shared content read from a parcel; ParcelCreator fills in the label, header and footer that
 * follow its own fields.
 */
class Envelope(parcel: Parcel) {
    val contentUrl: String? = parcel.readString()
    var label: String? = null
    var header: Header? = null
    var footer: Footer? = null
}

/*
 * toBytes hands back the inherited bytes field of the fixed-size stream.
 */
package app.stream

import com.facebook.crypto.streams.FixedSizeByteArrayOutputStream

/** A byte buffer of fixed capacity. */
class ByteSink(size: Int) : FixedSizeByteArrayOutputStream(size) {
    fun toBytes(): ByteArray = bytes
}

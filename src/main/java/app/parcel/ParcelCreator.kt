/*
 * Builds objects of many parcelable types from one Parcelable.Creator, where the kind given at
 * construction picks the target type. newArray and createFromParcel branch on the same kind
 * values, so kind 4, for example, yields Envelope arrays and Envelope objects alike. Most branches
 * hand the parcel to the target's own constructor. The rest read fields one by one in a fixed
 * order that must match whatever wrote the parcel: Parcel stores no field names, so a single
 * mismatch shifts every later read. Kinds 0 to 28 each name a type, and any other value, negatives
 * included, falls to LinearLayoutManager.SavedState.
 */
package app.parcel

import app.task2.TaskBundle

import app.content.Token
import app.content.Envelope
import app.content.Header
import app.content.Footer
import app.content.Frame
import app.content.Chunk
import app.content.Segment
import app.content.Block
import app.content.Vault
import app.content.Cursor
import app.content.Slot

import app.info.Info
import app.metrics.Metric
import app.options.Option
import app.sampling.Sample
import app.settings.Settings
import app.tags.Tag

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.appcompat.widget.K_2
import androidx.fragment.app.b0_2
import androidx.fragment.app.b_2
import androidx.fragment.app.c_2
import androidx.fragment.app.h0
import androidx.fragment.app.l0_2
import androidx.fragment.app.p0_2
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.ads.internal.util.parcelable.WrappedParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.firebase.perf.metrics.Trace

import app.cache.TypedDispatcher
import app.adapter.MultiAdapter

import java.util.ArrayList
import java.util.Locale

/**
 * kind is fixed for the instance's life. One instance serves one type, and two instances with
 * different kinds share no state.
 */
class ParcelCreator(val kind: Int) : Parcelable.Creator<Any?> {

    /**
     * Allocates a null-filled array of the concrete type for kind, then casts it to Array<Any?>.
     * The cast is unchecked and the runtime array keeps its element type, so storing an object of
     * another type into the result throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        return when (kind) {
            0 -> arrayOfNulls<ParcelBox>(i)
            1 -> arrayOfNulls<TaskBundle>(i)
            2 -> arrayOfNulls<Header>(i)
            3 -> arrayOfNulls<Footer>(i)
            4 -> arrayOfNulls<Envelope>(i)
            5 -> arrayOfNulls<Frame>(i)
            6 -> arrayOfNulls<Chunk>(i)
            7 -> arrayOfNulls<Segment>(i)
            8 -> arrayOfNulls<Block>(i)
            9 -> arrayOfNulls<Token>(i)
            10 -> arrayOfNulls<Vault>(i)
            11 -> arrayOfNulls<Cursor>(i)
            12 -> arrayOfNulls<Slot>(i)
            13 -> arrayOfNulls<Tag>(i)
            14 -> arrayOfNulls<Trace>(i)
            15 -> arrayOfNulls<Sample>(i)
            16 -> arrayOfNulls<Settings>(i)
            17 -> arrayOfNulls<Metric>(i)
            18 -> arrayOfNulls<Info>(i)
            19 -> arrayOfNulls<WrappedParcelable>(i)
            20 -> arrayOfNulls<Option>(i)
            21 -> arrayOfNulls<androidx.appcompat.widget.k_2>(i)
            22 -> arrayOfNulls<K_2>(i)
            23 -> arrayOfNulls<b_2>(i)
            24 -> arrayOfNulls<c_2>(i)
            25 -> arrayOfNulls<b0_2>(i)
            26 -> arrayOfNulls<h0>(i)
            27 -> arrayOfNulls<l0_2>(i)
            28 -> arrayOfNulls<p0_2>(i)
            else -> arrayOfNulls<LinearLayoutManager.SavedState>(i)
        } as Array<Any?>
    }

    /**
     * Reads exactly one object starting at the parcel's current position. On return the position
     * must sit just past that object so the caller can read the next value. An exception from any
     * read or cast propagates unchanged.
     */
    override fun createFromParcel(parcel: Parcel): Any? {
        when (kind) {
            0 -> return ParcelBox(parcel)
            1 -> {
                // validateObjectHeader reads the size prefix and returns the offset where this
                // object ends. The loop then reads field headers until dataPosition reaches that
                // offset.
                val parseHeader = SafeParcelReader.validateObjectHeader(parcel)
                var bundle: Bundle? = null
                while (parcel.dataPosition() < parseHeader) {
                    val readHeader = SafeParcelReader.readHeader(parcel)
                    // Only field id 2 is kept, as a Bundle, and every other id is skipped by its
                    // recorded length. If id 2 appears twice, the later Bundle wins. If it never
                    // appears, TaskBundle receives null.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader)
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader)
                    }
                }
                // Throws when the position is not exactly at the end offset, so a length that
                // disagrees with the fields actually read is caught here.
                SafeParcelReader.ensureAtEnd(parcel, parseHeader)
                return TaskBundle(bundle)
            }
            2 -> return Header(parcel)
            3 -> return Footer(parcel)
            4 -> {
                // Envelope(parcel) consumes its own leading fields first, and the label string and
                // the two nested parcelables follow in that order.
                val envelope = Envelope(parcel)
                envelope.label = parcel.readString()
                // The Header and Footer read from the parcel are not kept. Their bundle entries
                // are copied with putAll into the Bundles held by the two wrappers, and fresh
                // Header and Footer objects are built around those wrappers. A null header or
                // footer only skips the copy.
                val adMetrics = MultiAdapter(3)
                val header = parcel.readParcelable<Header>(Header::class.java.classLoader)
                if (header != null) {
                    ((adMetrics.target) as Bundle).putAll(header.bundle)
                }
                envelope.header = Header(adMetrics)
                val adPayload = TypedDispatcher(Bundle(), 4)
                val footer = parcel.readParcelable<Footer>(Footer::class.java.classLoader)
                if (footer != null) {
                    ((adPayload.target) as Bundle).putAll(footer.bundle)
                }
                envelope.footer = Footer(adPayload)
                return envelope
            }
            5 -> return Frame(parcel)
            6 -> return Chunk(parcel)
            7 -> return Segment(parcel)
            8 -> return Block(parcel)
            9 -> return Token(parcel)
            10 -> return Vault(parcel)
            11 -> return Cursor(parcel)
            12 -> return Slot(parcel)
            13 -> return Tag(parcel)
            14 -> return Trace(parcel, false)
            15 -> return Sample(parcel)
            16 -> {
                val settings = Settings(0)
                settings.alpha = 255
                settings.number = -2
                settings.maxCharacterCount = -2
                settings.maxNumber = -2
                settings.visible = true
                settings.resourceId = parcel.readInt()
                // Nullable Integers travel through readSerializable, so a null written on the
                // other side comes back as null rather than 0. Each cast throws ClassCastException
                // if the stream holds another type at this position.
                settings.backgroundColor = parcel.readSerializable() as Int?
                settings.textColor = parcel.readSerializable() as Int?
                settings.textAppearanceResId = parcel.readSerializable() as Int?
                settings.shapeAppearanceResId = parcel.readSerializable() as Int?
                settings.shapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                settings.textShapeAppearanceResId = parcel.readSerializable() as Int?
                settings.textShapeAppearanceOverlayResId = parcel.readSerializable() as Int?
                settings.alpha = parcel.readInt()
                // The text and the three counts follow alpha. Their defaults set above are all
                // replaced here by whatever the parcel holds.
                settings.text = parcel.readString()
                settings.number = parcel.readInt()
                settings.maxCharacterCount = parcel.readInt()
                settings.maxNumber = parcel.readInt()
                settings.contentDescription = parcel.readString()
                settings.contentDescriptionNumberless = parcel.readString()
                settings.quantityStringsResId = parcel.readInt()
                // Gravity and the offsets come back as nullable Integers, so an absent value stays
                // distinct from 0. visible is read again near the end and can become null even
                // though it was first set to true.
                settings.gravity = parcel.readSerializable() as Int?
                settings.horizontalOffset = parcel.readSerializable() as Int?
                settings.verticalOffset = parcel.readSerializable() as Int?
                settings.horizontalOffsetWithText = parcel.readSerializable() as Int?
                settings.verticalOffsetWithText = parcel.readSerializable() as Int?
                settings.additionalHorizontalOffset = parcel.readSerializable() as Int?
                settings.additionalVerticalOffset = parcel.readSerializable() as Int?
                settings.largeFontVerticalOffset = parcel.readSerializable() as Int?
                settings.innerHorizontalOffset = parcel.readSerializable() as Int?
                settings.innerVerticalOffset = parcel.readSerializable() as Int?
                settings.visible = parcel.readSerializable() as Boolean?
                settings.locale = parcel.readSerializable() as Locale?
                settings.autoAdjust = parcel.readSerializable() as Boolean?
                return settings
            }
            17 -> {
                // Kotlin evaluates arguments left to right, so the first long read becomes
                // Metric's first constructor argument and the second becomes its second.
                return Metric(parcel.readLong(), parcel.readLong())
            }
            18 -> {
                val info = Info(parcel)
                // Info(parcel) consumes its own fields first, so value is the int that follows
                // them.
                info.value = parcel.readInt()
                return info
            }
            19 -> return WrappedParcelable(parcel)
            20 -> {
                val option = Option(parcel)
                // readValue reads a type tag and then the value, so a written null returns null. A
                // tag for any non-Integer type makes the cast throw.
                option.value = parcel.readValue(Option::class.java.classLoader) as Int?
                return option
            }
            21 -> {
                // Unlike most branches, this object is built without the parcel and takes exactly
                // one int from it.
                val toolbarItem = androidx.appcompat.widget.k_2()
                toolbarItem.a = parcel.readInt()
                return toolbarItem
            }
            22 -> {
                val savedState = K_2(parcel)
                // Any nonzero byte counts as true, so 2 is read as true just like 1.
                savedState.a = parcel.readByte() != 0.toByte()
                return savedState
            }
            23 -> {
                val recordState = b_2(parcel)
                return recordState
            }
            24 -> {
                val backStackState = c_2(parcel)
                return backStackState
            }
            25 -> {
                val b0 = b0_2()
                // The string comes first and the int second.
                b0.a = parcel.readString()
                b0.b = parcel.readInt()
                return b0
            }
            26 -> {
                // e, f and g get starting values here and are then all reassigned from the parcel
                // below, so the returned object reflects only the reads.
                val managerState = h0()
                managerState.e = null
                managerState.f = ArrayList()
                managerState.g = ArrayList()
                // createStringArrayList returns null when the written count is -1, so a, b and f
                // can be null rather than empty.
                managerState.a = parcel.createStringArrayList()
                managerState.b = parcel.createStringArrayList()
                // createTypedArray and createTypedArrayList read a count and then each element
                // through the given CREATOR. A count of -1 yields null instead of an empty
                // collection.
                managerState.c = parcel.createTypedArray(b_2.CREATOR)
                managerState.d = parcel.readInt()
                managerState.e = parcel.readString()
                managerState.f = parcel.createStringArrayList()
                managerState.g = parcel.createTypedArrayList(c_2.CREATOR)
                managerState.h = parcel.createTypedArrayList(b0_2.CREATOR)
                return managerState
            }
            27 -> {
                val fragmentState = l0_2(parcel)
                return fragmentState
            }
            28 -> {
                val tabState = p0_2(parcel)
                // p0_2(parcel) reads its own fields first, so a is the string that follows them.
                tabState.a = parcel.readString()
                return tabState
            }
            else -> {
                // Anchor position, anchor offset, then the from-end flag as an int where only
                // exactly 1 counts as true, unlike the byte case above.
                val layoutState = LinearLayoutManager.SavedState.CREATOR.createFromParcel(parcel)
                return layoutState
            }
        }
    }
}

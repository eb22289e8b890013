/*
 * Holds several unrelated pieces of state in one class; the constructor used sets kind, which
 * fixes what each field means. The kinds are: an access-token broadcast registration (0), a
 * profile broadcast registration (1), a lazily loaded messaging auto-init flag (2), a linked list
 * of named values printed by toString (3), a file cache edit (4), an image request result (5), a
 * codec and callback pair (6), and an atomically referenced key map (7). The generic fields
 * request, value, enabled and owner are reused with a different meaning for each kind. Each method
 * casts them, so a method only works on instances of the kind it reads.
 */
package app.ui

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import androidx.appcompat.widget.n1_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.cache.FileCache
import app.cache.FileCacheEntry
import app.callbacks.CallbackTarget
import app.callbacks.StateCallback
import app.codec.Codec
import app.common.ValueHolder
import app.eventbus.EventDispatcher
import app.events.EventSubscriber
import app.installations.DispatchCallback
import app.keys.BoundedKeyMap
import app.values.ForcedValueHolder
import com.facebook.FacebookSdk
import com.facebook.internal.P_2
import com.facebook.login.widget.LoginButton
import com.facebook.login.widget.ProfilePictureView
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class TaggedState {
    /**
     * Set once by the constructor chosen. Only toString reads it, and only kind 3 changes what
     * toString prints.
     */
    @JvmField
    var kind: Int = 0
    @JvmField
    var request: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var owner: Any? = null

    /**
     * Every public constructor delegates here; some then overwrite fields in their own bodies.
     */
    private constructor(kind: Int, request: Any?, value: Any?, enabled: Boolean, owner: Any?) {
        this.kind = kind
        this.request = request
        this.value = value
        this.enabled = enabled
        this.owner = owner
    }

    /**
     * Kind 5 keeps the request in request, the exception in value, the cached-redirect flag in
     * enabled and the bitmap in owner.
     */
    constructor(request: P_2, error: Exception?, isCachedRedirect: Boolean, bitmap: Bitmap?) : this(
        5,
        request,
        error,
        isCachedRedirect,
        bitmap
    )

    /**
     * request keeps the receiver and value keeps the LocalBroadcastManager it was registered with;
     * owner holds the view.
     */
    constructor(view: ProfilePictureView?) : this(1, null, null, false, view) {
        com.facebook.internal.j.k()
        val receiver = com.facebook.internal.e_2(this, 5)
        this.request = receiver
        val broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
        this.value = broadcastManager
        // enabled is always false here because the primary constructor received false.
        // Registration therefore happens exactly once in this constructor, and enabled records
        // that it did.
        if (!this.enabled) {
            val filter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            broadcastManager.registerReceiver(receiver, filter)
            this.enabled = true
        }
    }

    /**
     * Kind 3 stores the name in request and uses a ValueHolder head that holds no entry of its
     * own.
     */
    constructor(name: String?) : this(3, name, null, false, null) {
        // head of the entry list; owner always points at the last entry
        val head = ValueHolder(6)
        this.value = head
        this.owner = head
    }

    constructor(codec: Codec?, target: CallbackTarget?) : this(6, null, null, false, null) {
        this.owner = StateCallback(this, 0)
        this.value = codec
        this.request = target
    }

    /**
     * BoundedKeyMap is built with 8192 when enabled is true and 1024 otherwise. It sits in an
     * AtomicMarkableReference whose mark starts false, and value holds an AtomicReference that
     * starts out null.
     */
    constructor(view: n1_2?, enabled: Boolean) : this(
        7,
        AtomicMarkableReference(BoundedKeyMap(if (enabled) 8192 else 1024), false),
        AtomicReference<Any?>(null), enabled, view
    ) {
    }

    constructor(view: LoginButton?) : this(0, null, null, false, view) {
        com.facebook.internal.j.k()
        val receiver = com.facebook.internal.e_2(this, 2)
        this.request = receiver
        val broadcastManager = LocalBroadcastManager.getInstance(FacebookSdk.getApplicationContext())
        this.value = broadcastManager
        if (!this.enabled) {
            val filter = IntentFilter()
            filter.addAction("com.facebook.sdk.ACTION_CURRENT_ACCESS_TOKEN_CHANGED")
            broadcastManager.registerReceiver(receiver, filter)
            this.enabled = true
        }
    }

    /**
     * An entry that is not yet readable gets a BooleanArray of manager.valueCount slots, all
     * false, in value; a readable entry gets null. manager must be non-null, or !! throws.
     */
    constructor(manager: FileCache?, entry: FileCacheEntry) : this(
        4,
        (entry),
        (if (entry.readable) null else BooleanArray(manager!!.valueCount) as Any),
        false,
        manager
    )

    /**
     * Kind 2 stores the subscriber in request and the messaging instance in owner. value and
     * enabled stay empty until load runs.
     */
    constructor(instance: FirebaseMessaging?, store: EventSubscriber?) : this(
        2,
        (store),
        (null),
        false,
        (instance as Any?)
    )

    @Throws(IOException::class)
    fun commit() {
        // Finishes the kind 4 edit through FileCache.completeEdit with false; owner must be the
        // FileCache.
        FileCache.completeEdit(this.owner as FileCache?, this, false)
    }

    fun putLong(value: Long, key: String?) {
        // Stored as a decimal string through putString, so toString always prints it.
        putString(key, value.toString())
    }

    fun addObject(obj: Any?, key: String?) {
        // owner must be the current tail of the kind 3 list. A null obj appended here is left out
        // by toString when enabled is true.
        val holder = ValueHolder(6)
        (this.owner as ValueHolder).next = holder
        this.owner = holder
        holder.value = obj
        holder.key = key
    }

    fun putBoolean(key: String?, value: Boolean) {
        putString(key, value.toString())
    }

    fun putString(key: String?, value: String?) {
        // A ForcedValueHolder tells toString to print the entry even when its value is null.
        val holder = ForcedValueHolder(6)
        (this.owner as ValueHolder).next = holder
        this.owner = holder
        holder.value = value
        holder.key = key
    }

    fun getFile(): File {
        // Locks on the FileCache, so the editor check and the flag write run as one step for any
        // other code holding the same lock.
        synchronized(this.owner as FileCache) {
            val entry = this.request as FileCacheEntry
            // Only the entry's current editor may get its file; any other instance gets an
            // IllegalStateException.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            } else {
                if (!entry.readable) {
                    (this.value as BooleanArray)[0] = true
                }
                val file = entry.dirtyFiles[0]
                (this.owner as FileCache).directory.mkdirs()
                return file
            }
        }
    }

    @Synchronized
    fun load() {
        // enabled also serves as the loaded flag, so the preference and manifest lookups run at
        // most once per instance.
        if (this.enabled) {
            return
        }
        this.value = readAutoInitFlag()
        // Subscribes DispatchCallback 4 on the bus's default executor, but only when neither a
        // stored preference nor manifest metadata set the flag.
        if (this.value == null) {
            val callback = DispatchCallback(4)
            val bus = this.request as EventDispatcher
            bus.subscribe(bus.defaultExecutor, callback)
        }
        this.enabled = true
    }

    val isAutoInitEnabled: Boolean
        @Synchronized get() {
            // A flag read by load is returned first; when there is none, the app's data-collection
            // default decides.
            load()
            val flag: Boolean? = this.value as Boolean?
            if (flag != null) {
                return flag
            } else {
                return (this.owner as FirebaseMessaging).a.isDataCollectionDefaultEnabled()
            }
        }

    fun readAutoInitFlag(): Boolean? {
        val common = (this.owner as FirebaseMessaging).a
        common.checkNotDeleted()
        val ctx: Context = common.applicationContext
        val prefs = ctx.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        // A stored "auto_init" preference wins over manifest metadata. Because the key is checked
        // with contains first, the default of false passed to getBoolean is never what gets
        // returned.
        if (prefs.contains("auto_init")) {
            return java.lang.Boolean.valueOf(prefs.getBoolean("auto_init", false))
        }
        try {
            val pm: PackageManager? = ctx.getPackageManager()
            if (pm != null) {
                // Without GET_META_DATA, metaData is null.
                val info = pm.getApplicationInfo(ctx.getPackageName(), PackageManager.GET_META_DATA)
                // metaData is null when the manifest declares none, so it is checked before the
                // key lookup.
                if (info != null && info.metaData != null && java.lang.Boolean.valueOf(
                        info.metaData.containsKey("firebase_messaging_auto_init_enabled")
                    )
                ) {
                    return java.lang.Boolean.valueOf(info.metaData.getBoolean("firebase_messaging_auto_init_enabled"))
                }
            }
            return null
        } catch (ignored: PackageManager.NameNotFoundException) {
            // An unknown package name is treated the same as having no setting: the caller gets
            // null.
            return null
        }
    }

    override fun toString(): String {
        // Only kind 3 has a custom format. For example, name "Req" with addObject(1, "a") and
        // addObject(null, "b") prints Req{a=1, b=null} when enabled is false, and Req{a=1} when
        // enabled is true.
        if (this.kind == 3) {
            val sb = StringBuilder(32).append(this.request as String).append('{')
            var separator = ""
            // Starts at head.next, because the head holds no entry.
            var cur = (this.value as ValueHolder).next as ValueHolder?
            while (cur != null) {
                val next = cur.next as ValueHolder?
                val item = cur.value
                if (cur !is ForcedValueHolder && item == null) {
                    // null values are left out when enabled is set
                    if (!this.enabled) {
                        sb.append(separator)
                        separator = ", "
                        val name = cur.key as String?
                        if (name != null) {
                            sb.append(name).append('=')
                        }
                        if (item != null && (item as Any).javaClass.isArray) {
                            val arr = Arrays.deepToString(arrayOf(item))
                            sb.append(arr, 1, arr.length - 1)
                        } else {
                            sb.append(item as Any?)
                        }
                    }
                } else {
                    // The separator is empty before the first printed entry and ", " after it, so
                    // skipped entries leave no extra commas.
                    sb.append(separator)
                    separator = ", "
                    val name = cur.key as String?
                    if (name != null) {
                        sb.append(name).append('=')
                    }
                    if (item != null && item.javaClass.isArray) {
                        // The array is wrapped in a one-element array so that deepToString prints
                        // nested contents, and the outer brackets are then cut off. For example,
                        // an int array holding 1 and 2 prints as [1, 2].
                        val arr = Arrays.deepToString(arrayOf(item))
                        sb.append(arr, 1, arr.length - 1)
                    } else {
                        sb.append(item)
                    }
                }
                cur = next
            }
            return sb.append('}').toString()
        }
        // Every kind other than 3 uses the default Object form.
        return super.toString()
    }

    companion object {
        const val KIND_NONE: Int = 0
    }
}

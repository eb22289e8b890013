/*
 * Packs many unrelated callback, builder and factory roles into one class. Each constructor stores
 * a role object in target and a mode number, and most interface methods cast target to the type
 * their role needs, so calling a method that belongs to another mode fails at that cast. Some
 * constructors take the target as given; others build it, such as a cipher setup over a preference
 * key chain for mode 29 or the app-id preferences for the default context case. The encryption in
 * e walks two levels of wrapped objects to reach the key before writing a header, the IV and the
 * ciphertext. The only state shared across instances is the AdapterBridge singleton.
 */
package app.adapter

import app.api.ContentInfoApi
import app.boundary.BoundaryCasts
import app.checks.ProvisionChecks
import app.compat.ContentInfoBuilder
import app.compat.ContentInfoWrapper
import app.contentinfo.PlatformContentInfo
import app.di.ProvidedComponent
import app.factory.FactoryProvider
import app.factory.ValueFactory
import app.frames.FrameListener
import app.inject.InstanceProvider
import app.inputcompat.CompatInputContent
import app.inputcontent.PlatformInputContent
import bridge.AdapterBridge
import app.keychain.PrefsKeyChain
import model.LanguageItem
import app.lifecycle.DeferredAction
import app.load.DataEncoder
import app.load.DigestUpdater
import app.load.EncodeOptions
import app.mediation.NativeAdMapper
import app.menu.MenuCallback
import app.menu.MenuContainer
import app.metrics.ListenerRegistry
import app.modes.SearchModes
import v3.CipherParams
import app.peer.PeerFactory
import app.pool.PoolHolder
import app.stream.ByteSink
import app.stream.CipherSinkStream
import app.supplier.ValueSupplier
import app.task2.ReferenceCleaner
import app.tokens.TokenProvider
import app.webcompat.WebMessageCallback
import app.webcompat.WebMessageData
import app.webmessage.MessagePort
import app.wrapper.ValueWrapper
import app.wrapper.WrappedValue

import buildDataFetcherStub.LoaderFactory
import buildDataFetcherStub.ModelLoader
import buildDataFetcherStub.MultiLoaderFactory
import buildDataFetcherStub.ResourceUriLoader

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar
import androidx.localbroadcastmanager.content.b_2

import com.welvora.library.Utils.EventTrackingHelper
import com.welvora.library.ads.native_ads.NativeManager
import com.solletor.compass.maps.digitalcompass.activity.CompassActivity
import com.solletor.compass.maps.digitalcompass.activity.LanguageActivity
import com.solletor.compass.maps.digitalcompass.activity.PermissionActivity
import com.facebook.D_2
import com.facebook.crypto.cipher.NativeGCMCipher
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.internal.N_2
import com.google.android.gms.common.api.internal.zabu
import com.google.android.gms.dynamic.DeferredLifecycleHelper
import com.google.android.gms.dynamic.LifecycleDelegate
import com.google.android.gms.dynamic.OnDelegateCreatedListener
import com.google.android.gms.tasks.OnSuccessListener
import com.vungle.ads.nativead.NativeVideoListener

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationHandler
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.Lock

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

/**
 * One class serving many roles: [mode] tells which role an instance plays,
 * [target] holds the object that role works on.
 */
class MultiAdapter(
    @JvmField var target: Any?,
    @JvmField val mode: Int
) : WebMessageListenerBoundaryInterface, OnDelegateCreatedListener<LifecycleDelegate>, InstanceProvider<Any?>,
    OnSuccessListener<Any?>, ContentInfoBuilder, ValueSupplier<Any?>, LoaderFactory<Int, AssetFileDescriptor>,
    DataEncoder<Any?>, NativeVideoListener, ValueFactory<Any?>, MenuCallback, DigestUpdater<Any?>, D_2, zabu,
    com.orhanobut.hawk.a_2, View.OnClickListener {

    /**
     * The flag is never read and target stays null, so only methods that don't touch target work
     * unless target is assigned later.
     */
    constructor(mode: Int, flag: Boolean) : this(null, mode)
    /**
     * Mode 28, used by zaa, zab and zac; requireNonNull makes a null client fail here rather than
     * at the first callback.
     */
    constructor(client: N_2) : this(Objects.requireNonNull(client), 28)
    /**
     * Mode 1, used by onDelegateCreated.
     */
    constructor(helper: DeferredLifecycleHelper<*>) : this(Objects.requireNonNull(helper), 1)
    /**
     * Mode 27: the dialog Uri is built once, here, and a null bundle is replaced with an empty one
     * before building.
     */
    constructor(action: String, parameters: Bundle?) : this(buildDialogUri(action, parameters ?: Bundle()), 27)
    /**
     * Mode 17 uses the platform-backed input content on API 25 (N_MR1) and newer, and otherwise
     * the compat object with the extra argument 11.
     */
    constructor(contentUri: Uri, description: ClipDescription, linkUri: Uri?) : this(
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) PlatformInputContent(contentUri, description, linkUri)
        else CompatInputContent(contentUri, description, linkUri, 11),
        17
    )
    /**
     * Mode 14: the builder kept here is what setLinkUri, setExtras, setFlags and build all cast
     * target to.
     */
    constructor(clip: ClipData, source: Int) : this(ContentInfoApi.createBuilder(clip, source), 14)
    /**
     * Mode 16 stores a token provider, mode 29 a cipher setup, and any other mode the app-id
     * preferences with a restore check.
     */
    constructor(context: Context, mode: Int) : this(null, mode) {
        when (mode) {
            16 -> {
                target = TokenProvider(context, 0)
            }
            29 -> {
                val keyChain = PrefsKeyChain(context)
                // Creates the shared AdapterBridge lazily under a lock on its class, so concurrent
                // constructors end up with a single instance.
                val bridgeInstance = synchronized(AdapterBridge::class.java) {
                    if (AdapterBridge.instance == null) {
                        AdapterBridge.instance = AdapterBridge(0)
                    }
                    AdapterBridge.instance
                }
                // The bridge must already wrap a CipherParams, or the cast fails and no target is
                // set.
                target = b_2(
                    keyChain,
                    (bridgeInstance!!.wrapped as CipherParams)
                )
            }
            else -> {
                // Android excludes noBackupFilesDir from backups, so a restored install has its
                // old preferences but no marker file; the code uses that gap to detect a restore.
                val sharedPreferences =
                    context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE)
                target = sharedPreferences
                val backupDir = context.noBackupFilesDir
                val file = File(backupDir, "com.google.android.gms.appid-no-backup")
                // Only the first run on an install creates the marker. If the preferences already
                // hold entries at that moment, they came from a restore and are cleared, and
                // commit writes the clear synchronously.
                if (!file.exists()) {
                    try {
                        if (file.createNewFile()) {
                            val empty = synchronized(this) {
                                sharedPreferences.all.isEmpty()
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state")
                                synchronized(this) {
                                    sharedPreferences.edit().clear().commit()
                                }
                            }
                        }
                    } catch (e1: IOException) {
                        // A failure to create the marker is only logged, at debug level, and the
                        // preferences stay as they are.
                        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                            val message = e1.message
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: $message")
                        }
                    }
                }
            }
        }
    }
    /**
     * Mode 4 gets the registry used by removeActivity, 13 an empty HashMap, 25 the buffer used by
     * updateDigest, and any other mode an empty Bundle.
     */
    constructor(mode: Int) : this(null, mode) {
        when (mode) {
            4 -> target = ListenerRegistry()
            13 -> {
                target = HashMap<Any, Any>()
            }
            // Four bytes hold exactly one Int written by putInt in updateDigest.
            25 -> target = ByteBuffer.allocate(4)
            else -> target = Bundle()
        }
    }

    override fun setLinkUri(param: Uri) {
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, param)
    }

    /**
     * A null value leaves the digest untouched. Otherwise the digest takes messageDigest first and
     * then the Int's four big-endian bytes; for example, 258 adds 00 00 01 02.
     */
    override fun updateDigest(
        messageDigest: ByteArray,
        encodedData: Any?,
        digest: MessageDigest
    ) {
        val encodedInt = encodedData as Int?
        if (encodedInt != null) {
            digest.update(messageDigest)
            // Locking the shared buffer and rewinding it to 0 keeps concurrent calls from
            // interleaving, and keeps putInt from overflowing the 4-byte buffer when it is reused.
            synchronized(target as ByteBuffer) {
                (target as ByteBuffer).position(0)
                val array = (target as ByteBuffer).putInt(encodedInt).array()
                digest.update(array)
            }
        }
    }


    /**
     * Each call builds a fresh platform ContentInfo from the current builder state and wraps it
     * twice.
     */
    override fun build(): ContentInfoWrapper {
        val builder = target as ContentInfo.Builder
        return ContentInfoWrapper(
            PlatformContentInfo(
                builder.build()
            )
        )
    }

    override fun onMenuItemSelected(menu: MenuContainer, action: MenuItem): Boolean {
        val toolbar = target as Toolbar
        // The toolbar's menu hands the item to the toolbar's menu callback; false when nothing
        // handles it.
        return (toolbar.menu as MenuContainer).performItemAction(action, 0)
    }


    /**
     * Adds an argument to the request. The value of the argument will
     * be URL-encoded using UTF-8 encoding
     *
     * @param name  the name of the argument
     * @param value the value of the argument
     */
    @Throws(UnsupportedEncodingException::class)
    override fun d(
        name: String?,
        value: String
    ) {
        // Locale.US keeps the format independent of the device locale. Only the value is encoded,
        // so name q with value "a b" gives "q=a+b", and a null name gives "null=…".
        val argument =
            String.format(Locale.US, "%s=%s", name, URLEncoder.encode(value, "UTF-8"))
        (target as ArrayList<String>).add(argument)
    }

    /**
     * Returns NO_WRAP Base64 of the bytes 1 and 2, a random 12-byte IV, and then the cipher
     * stream's output for the value. Both header bytes and the key's UTF-16 entity bytes are
     * authenticated data, so decrypting needs the same key string.
     */
    override fun e(key: String, value: String): String {
        val entityBytes: ByteArray = com.facebook.crypto.Entity.utf16(key).bytes
        // Kotlin's toByteArray uses UTF-8 by default.
        val plainBytes = value.toByteArray()
        val channel = target as b_2
        val length = plainBytes.size
        val crypto = channel.c as b_2
        // The starting capacity is the plaintext length plus 30; a 10-byte value reserves 40
        // bytes, covering the 2 header bytes, the 12-byte IV and the cipher output.
        val outStream = ByteSink(length + 30)
        outStream.write(1)
        outStream.write(2)
        val bridge = crypto.c as AdapterBridge
        val streamCrypto = bridge.wrapped as PrefsKeyChain
        // A keyConfig of 0 stops encryption before any IV or key is produced.
        if (streamCrypto.keyConfig == 0) {
            throw NullPointerException()
        }
        val iv = ByteArray(12)
        streamCrypto.random.nextBytes(iv)
        AdapterBridge.checkLength("IV", 12, iv)
        val cipherLibrary = crypto.b as CipherParams
        val nativeGCMCipher = NativeGCMCipher(cipherLibrary)
        val keyStore = bridge.wrapped as PrefsKeyChain
        // The key is loaded once per key chain, under its lock. The first call reads cipher_key
        // from preferences, or generates and stores a random key if none exists; later calls
        // return the cached key because keySet is then true.
        val key = synchronized(keyStore) {
            if (!keyStore.keySet) {
                // Key size in bytes follows the configured key strength
                val keySize = when (keyStore.keyConfig) {
                    // Config 1 gives a 16-byte key, config 2 a 32-byte key, and any other value
                    // throws.
                    1 -> 16
                    2 -> 32
                    else -> throw NullPointerException()
                }
                val prefs = keyStore.prefs
                val storedKey = prefs.getString("cipher_key", null)
                val newKey: ByteArray
                if (storedKey == null) {
                    newKey = ByteArray(keySize)
                    keyStore.random.nextBytes(newKey)
                    val editor = prefs.edit()
                    // commit writes synchronously, so the new key is stored before anything is
                    // encrypted with it.
                    editor.putString("cipher_key", Base64.encodeToString(newKey, Base64.DEFAULT))
                    editor.commit()
                } else {
                    // Decoding with Base64.DEFAULT matches the encoding used when the key was
                    // stored.
                    newKey = Base64.decode(storedKey, Base64.DEFAULT)
                }
                keyStore.key = newKey
            }
            keyStore.keySet = true
            keyStore.key
        }
        AdapterBridge.checkLength("Key", 32, key)
        nativeGCMCipher.encryptInit(key, iv)
        // The IV is written in the clear right after the two header bytes, where a reader can take
        // it to start decryption.
        outStream.write(iv)
        val versionBytes = byteArrayOf(1)
        val cipherIdBytes = byteArrayOf(2)
        // The authenticated data goes in this order: version byte, cipher-id byte, then entity
        // bytes; decryption must supply the same order.
        nativeGCMCipher.updateAad(versionBytes, 1)
        nativeGCMCipher.updateAad(cipherIdBytes, 1)
        nativeGCMCipher.updateAad(entityBytes, entityBytes.size)
        val cipherStream = CipherSinkStream(outStream, nativeGCMCipher)
        cipherStream.write(plainBytes, 0, plainBytes.size)
        // Closing before reading outStream makes sure anything the cipher stream writes when it
        // closes is included in the result.
        cipherStream.close()
        return Base64.encodeToString(outStream.toBytes(), Base64.NO_WRAP)
    }

    /**
     * Copies the input stream into the file through a pooled buffer. Returns true only when the
     * whole copy and the close succeed; an IOException returns false and is logged at debug level
     * only.
     */
    override fun encodeStream(
        t: Any?,
        file: File,
        options: EncodeOptions
    ): Boolean {

        val data = t as InputStream
        val arrayPool = target as PoolHolder
        // Borrows a 65536-byte array from the pool instead of allocating one on every call.
        val buffer = arrayPool.acquire(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var fos: FileOutputStream? = null

        try {
            fos = FileOutputStream(file)
            var len: Int
            // read returns -1 at end of stream, and each pass writes only the len bytes actually
            // read; a 70000-byte stream, for example, may arrive as 65536 and then 4464 bytes.
            while (data.read(buffer).also { len = it } != -1) {
                fos.write(buffer, 0, len)
            }
            fos.close()

            success = true // Everything went well

        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The finally block closes the file again on every path, ignoring errors, and always
            // returns the buffer to the pool, so an exception leaks neither the file handle nor
            // the array.
            fos?.let {
                try {
                    it.close() // ensures closed before return
                } catch (_: IOException) {
                }
            }

            // Release the buffer back into the pool
            arrayPool.release(buffer)
        }
        return success
    }

    /**
     * Mode 5 returns the cleaner's component after a null check; every other mode treats target as
     * a factory provider and wraps the value it returns.
     */
    override fun get(): Any? {
        return when (mode) {
            5 -> {
                val holder = target as ReferenceCleaner
                val component = holder.component as ProvidedComponent
                ProvisionChecks.checkNotNull(component)
                component
            }
            else -> {
                val wrapped = (target as FactoryProvider).get() as WrappedValue
                ValueWrapper(wrapped)
            }
        }
    }

    /**
     * Tells the WebView which message features this listener handles: web messages and
     * array-buffer payloads.
     */
    override fun getSupportedFeatures(): Array<String> {
        return arrayOf(
            "WEB_MESSAGE_LISTENER",
            "WEB_MESSAGE_ARRAY_BUFFER",
        )
    }

    override fun onMenuModeChange(menu: MenuContainer) {
        val toolbar = target as Toolbar
        // The toolbar prepares its menu providers' items unless the overflow menu is showing, then
        // tells its menu callback.
        (toolbar.menu as MenuContainer).changeMenuMode()
    }

    /**
     * Mode 11, the Allow button of PermissionActivity's permission sheet: the sheet closes and the
     * first permission still missing is asked for, storage (1111) before location (1112), with
     * the requests its switches make.
     */
    override fun onClick(v: View) {
        val activity = target as PermissionActivity
        activity.permissionRequester.dismiss()
        if (!activity.storagePermissionGranted) {
            // From API 33 the media read permissions replace the write-storage permission.
            activity.requestPermissions(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES)
                else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                1111
            )
        } else if (!activity.locationPermissionGranted) {
            activity.requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), 1112)
        }
    }

    /**
     * From the splash screen, every pick logs language_fo_choose, but only the first pick reloads
     * the native ad and logs a count event, and only while openCount is at most 10 (3 logs
     * language_fo_choose_3, 11 logs nothing more). Every pick then enables the done button.
     */
    fun onLanguageSelected(language: LanguageItem) {
        val activity = target as LanguageActivity
        val openFrom = activity.fromScreen
        if (openFrom != null && openFrom == "splash") {
            EventTrackingHelper.logEvent(activity, "language_fo_choose")
            if (!activity.isLanguageChosen) {
                val nativeManager: NativeManager? = activity.nativeManager
                nativeManager?.reloadAdNow()
                val openCount = activity.openCount
                if (openCount <= 10L) {
                    EventTrackingHelper.logEvent(activity, "language_fo_choose_$openCount")
                }
            }
        }
        // Set after the checks above, so the ad reload and the counted event happen only for the
        // first pick.
        activity.isLanguageChosen = true
        activity.doneButton!!.isEnabled = true
        activity.doneButton!!.alpha = 1.0f
    }

    /**
     * Removes the first weak reference to this exact activity (compared by identity, not equals),
     * then unregisters the registry's frame-metrics listener from the activity's window.
     */
    fun removeActivity(activity: Activity) {
        val registry = target as ListenerRegistry
        val activities = registry.activities as ArrayList<WeakReference<*>>
        val iterator = activities.iterator()
        while (iterator.hasNext()) {
            val reference = iterator.next()
            if (reference.get() === activity) {
                // Removing through the list and breaking at once means the iterator is never
                // advanced after a structural change, so no ConcurrentModificationException is
                // thrown.
                activities.remove(reference)
                break
            }
        }
        activity.window.removeOnFrameMetricsAvailableListener(registry.frameListener as FrameListener)
    }

    /**
     * Builds on the loader the multi factory supplies for Uri input and AssetFileDescriptor
     * output, combined with the Resources held in target.
     */
    override fun createLoader(multiFactory: MultiLoaderFactory): ModelLoader<Int, AssetFileDescriptor> {
        val uriLoader = multiFactory.build(Uri::class.java, AssetFileDescriptor::class.java)
        val resources = target as Resources
        return ResourceUriLoader(resources, uriLoader)
    }

    /**
     * Stores the delegate in a, runs zab on each DeferredAction in c in order, then clears c so no
     * action runs twice and sets b to null.
     */
    override fun onDelegateCreated(delegate: LifecycleDelegate) {
        val helper = target as DeferredLifecycleHelper<LifecycleDelegate>
        helper.a = delegate
        val iterator = helper.c.iterator()
        while (iterator.hasNext()) {
            (iterator.next() as DeferredAction).zab()
        }
        helper.c.clear()
        helper.b = null
    }

    /**
     * Turns a boundary-level message into WebMessageData and hands it, with a reply proxy, to the
     * callback in target. A payload type other than 0 (string) or 1 (array buffer) yields null,
     * and the message is dropped.
     */
    override fun onPostMessage(
        view: WebView,
        message: InvocationHandler,
        sourceOrigin: Uri,
        isMainFrame: Boolean,
        replyProxy: InvocationHandler
    ) {
        val boundaryMessage = BoundaryCasts.castTo(
            WebMessageBoundaryInterface::class.java,
            message
        ) as WebMessageBoundaryInterface
        val ports = boundaryMessage.ports
        val messagePorts = arrayOfNulls<MessagePort>(ports.size)
        for (i in ports.indices) {
            val port = MessagePort()
            port.boundaryPort = BoundaryCasts.castTo(
                WebMessagePortBoundaryInterface::class.java,
                ports[i]
            ) as WebMessagePortBoundaryInterface
            messagePorts[i] = port
        }
        val webMessage: WebMessageData?
        if (WebViewFeatures.webMessageArrayBuffer.isSupported()) {
            val payload = BoundaryCasts.castTo(
                WebMessagePayloadBoundaryInterface::class.java,
                boundaryMessage.messagePayload
            ) as WebMessagePayloadBoundaryInterface
            webMessage = when (payload.type) {
                0 -> WebMessageData(payload.asString)
                1 -> WebMessageData(payload.asArrayBuffer)
                else -> null
            }
        } else {
            // Without array-buffer support, only the string data field is read.
            webMessage = WebMessageData(boundaryMessage.data)
        }
        if (webMessage != null) {
            val proxyBoundary: IsomorphicObjectBoundaryInterface = BoundaryCasts.castTo(
                JsReplyProxyBoundaryInterface::class.java,
                replyProxy
            ) as JsReplyProxyBoundaryInterface
            // getOrCreatePeer gives back the peer already attached to this boundary object, and
            // uses the factory only when none exists yet.
            val proxy = proxyBoundary.getOrCreatePeer(PeerFactory(proxyBoundary, 5)) as JsReplyProxy
            (target as WebMessageCallback).onPostMessage(view, webMessage, sourceOrigin, isMainFrame, proxy)
        }
    }

    /**
     * Saves an address and formatted coordinates for the location in MY_PRE. A null location, a
     * geocoder IOException, or an empty or null result (which fails at index 0) leaves the
     * preferences unchanged.
     */
    override fun onSuccess(result: Any?) {
        val location = result as Location?
        val activity: Context = target as CompassActivity
        if (location != null) {
            val latitude = location.latitude
            val longitude = location.longitude
            try {
                val fromLocation = Geocoder(activity, Locale.getDefault())
                    .getFromLocation(latitude, longitude, 1)
                    .orEmpty()
                fromLocation[0].countryName
                // Rounds to three decimals, then keeps only the fractional part: 48.85837 becomes
                // 48.858 and then about 0.858. The remainder keeps the sign, so -33.8688 gives
                // about -0.869.
                val latFraction = Math.round(latitude * 1000.0) / 1000.0 % 1.0
                val lonFraction = Math.round(1000.0 * longitude) / 1000.0 % 1.0
                val address: Address = fromLocation[0]
                // Each part that is present adds itself and a comma, so the result ends in a
                // comma, like "Main St,County,Region,Country,"; missing parts are skipped.
                val street = if (address.thoroughfare != null) address.thoroughfare + "," else ""
                val withSubArea = street +
                    (if (address.subAdminArea != null) address.subAdminArea + "," else "")
                val withArea = withSubArea +
                    (if (address.adminArea != null) address.adminArea + "," else "")
                val fullAddress = withArea +
                    (if (address.countryName != null) address.countryName + "," else "")
                val editor: SharedPreferences.Editor = activity.getSharedPreferences("MY_PRE", Context.MODE_PRIVATE).edit()
                editor.putString("add", fullAddress)
                // Stored as whole degrees, a degree sign, the fraction and an apostrophe. toInt
                // truncates toward zero, so 48.85837 gives 48°0.858' and -33.8688 gives
                // -33°-0.869' (approximately).
                editor.putString("lat", latitude.toInt().toString() + "\u00b0" + latFraction + "'")
                editor.putString("lon", longitude.toInt().toString() + "\u00b0" + lonFraction + "'")
                // The full-precision values are kept as strings alongside the display forms.
                editor.putString("latDouble", latitude.toString())
                editor.putString("lonDouble", longitude.toString())
                // apply writes asynchronously, unlike the commit calls elsewhere in this class.
                editor.apply()
            } catch (e1: IOException) {
                e1.printStackTrace()
            } catch (e1: IndexOutOfBoundsException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Each video event is forwarded one to one to the ad mapper's callback; only the end event is
     * renamed, to onVideoComplete.
     */
    override fun onVideoEnd() {
        (target as NativeAdMapper).adCallback.onVideoComplete()
    }

    override fun onVideoMute() {
        (target as NativeAdMapper).adCallback.onVideoMute()
    }

    override fun onVideoPause() {
        (target as NativeAdMapper).adCallback.onVideoPause()
    }

    override fun onVideoPlay() {
        (target as NativeAdMapper).adCallback.onVideoPlay()
    }

    override fun onVideoUnmute() {
        (target as NativeAdMapper).adCallback.onVideoUnmute()
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    /**
     * Under the client's lock, the first bundle is kept as i and later bundles' keys are copied
     * into it, overwriting equal keys; j is then set to success and d is called.
     */
    override fun zaa(bundle: Bundle?) {
        val client = target as N_2
        client.m.lock()
        try {
            val pending = client.i
            if (pending == null) {
                client.i = bundle
            } else if (bundle != null) {
                pending.putAll(bundle)
            }
            client.j = ConnectionResult.RESULT_SUCCESS
            client.d()
        } finally {
            client.m.unlock()
        }
    }

    /**
     * Stores the failing result in j and calls d, holding the same lock as zaa.
     */
    override fun zab(result: ConnectionResult) {
        val client = target as N_2
        client.m.lock()
        try {
            client.j = result
            client.d()
        } finally {
            client.m.unlock()
        }
    }

    /**
     * The first suspension after k holds a success only sets l, reports the cause to e and
     * returns, and the finally block still unlocks. Any other case, including a second suspension
     * in a row, clears l, forwards to b and resets k and j.
     */
    override fun zac(cause: Int, z: Boolean) {
        val client = target as N_2
        val lock: Lock = client.m
        lock.lock()
        try {
            if (!client.l) {
                val lastResult = client.k
                if (lastResult != null && lastResult.isSuccess) {
                    client.l = true
                    client.e.onConnectionSuspended(cause)
                    return
                }
            }
            client.l = false
            client.b.zac(cause, z)
            client.k = null
            client.j = null
        } finally {
            lock.unlock()
        }
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): MultiAdapter {
            // CollectionInfo.obtain takes hierarchical before selectionMode, so the arguments are
            // reordered here; the result is wrapped in mode 15.
            return MultiAdapter(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 15)
        }

        /**
         * The actions context_choose and join_tournament go to the fb.gg host with the path
         * /dialog/<action>. Any other action uses the host from W_2.f() and a path prefixed with
         * y_2.e().
         */
        private fun buildDialogUri(action: String, parameters: Bundle): Uri {
            // An ordinal other than 1 or 2 throws while the list is built.
            val modes = SearchModes.ordinals(2)
            val knownTypes = ArrayList<String>(modes.size)
            for (n in modes) {
                knownTypes.add(
                    when (n) {
                        1 -> "context_choose"
                        2 -> "join_tournament"
                        else -> throw NullPointerException()
                    }
                )
            }
            return if (knownTypes.contains(action)) {
                com.facebook.internal.e0_2.b(parameters, String.format("%s", "fb.gg"), "/dialog/$action")
            } else {
                com.facebook.internal.e0_2.b(
                    parameters,
                    com.facebook.internal.W_2.f(),
                    com.facebook.y_2.e() + "/dialog/" + action
                )
            }
        }

    }
}

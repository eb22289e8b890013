/*
 * Combines many unrelated roles in one class. Each constructor stores its inputs in the five
 * untyped slots first through fifth and sets kind, and every method casts those slots back to the
 * types it expects. Which methods work therefore depends on how the instance was built, and a
 * method meant for another role fails at a cast. The roles include a key-value store writer, a
 * topic queue restored from SharedPreferences, a reveal overlay painter, a banner ad loader, a
 * transport event sender, a keyed state map with observers, a video cache cleaner and, through
 * get, providers that build session and scheduling objects.
 */
package app.holder

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.cache.TypedDispatcher
import app.util.AppInstance
import backends.BackendLookup
import cacheconfig.CacheLimits
import app.adapter.MultiAdapter
import cleanup.CacheCleaner
import cleanup.FileGroup
import com.applovin.mediation.AppLovinUtils
import com.applovin.sdk.AppLovinAdSize
import com.google.ads.mediation.applovin.e_2
import com.google.android.gms.ads.AdSize
import com.google.android.gms.cloudmessaging.CloudMessaging
import com.google.android.gms.common.api.internal.M_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.moduleinstall.InstallStatusListener
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.common.moduleinstall.internal.zaf
import com.google.android.gms.common.moduleinstall.internal.zay
import com.google.android.gms.common.moduleinstall.internal.zaz
import com.google.android.gms.measurement.internal.p_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.orhanobut.hawk.f_2
import compare.FileComparator
import config.ConfigHolder
import crypto.CryptoCheck
import di.AsyncCallback
import di.FixedValueFactory
import di.LazyProvider
import factories.ComponentFactory
import flow.MutableValueFlow
import flow.ValueFlowImpl
import heartbeat.HeartbeatSource
import inject.ValueProvider
import install.InstallCallbackStub
import install.StatusListenerStub
import installations.InstallationsApi
import logging.WarningLogger
import logs.LogHelper
import messaging.DeviceMetadata
import misc.MiscUtils
import pairs.MutableTuple
import persistence.EventStorage
import preload.PreloadRegistry
import preload.PreloadTask
import reveal.RevealDelegate
import reveal.RevealState
import runtime.EncodedBytes
import runtime.EventBuilder
import runtime.RuntimeCore
import runtime.TransportTarget
import scheduling.EventScheduler
import sessions.AppDetails
import sessions.EventLogger
import sessions.SessionPublisher
import sessions.TimeSource
import settings.RemoteSessionSettings
import settings.SessionSettings
import settings.SettingsFetcher
import settings.SettingsStore
import state.StateSnapshotProvider
import store.StoreConfig
import sync.SyncGuard
import tasks.QueuedTask
import text.Texts
import transport.ScheduleCallback
import transport.EventTransport
import transport.PayloadEncoding
import transport.PayloadTransformer
import transport.TransportEvent
import videocache.CacheTask
import work.WorkPlanner
import java.io.File
import java.io.IOException
import java.io.StringWriter
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

/**
 * The overrides accept, get, b and onInitializeSuccess are called through these interfaces, and
 * each works only for the kind whose constructor filled the slots it reads.
 */
class TaggedHolder() : CacheCleaner, AsyncCallback, e_2, f_2, EventTransport, ComponentFactory, RemoteCall<Any, Any> {
    // Selects which of the merged roles this instance plays.
    var kind: Int = 1
        private set
    /**
     * Untyped slots whose meaning depends on kind. For example, kind 4 keeps the SharedPreferences
     * in first, and kind 8 keeps the delegate cast to ViewGroup in first.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    /**
     * General constructor for roles without a dedicated one. Because kind has a private setter,
     * this is the only way to get kind 7 or 11, which get checks for.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int
    ) : this()
    { this.kind = kind; this.first = first; this.second = second; this.third = third; this.fourth = fourth; this.fifth = fifth }

    /**
     * Fills each component missing from the builder with a default and writes that default back
     * into the builder. It then copies encryption to third, storage to first, converter to second,
     * serializer to fourth and log interceptor to fifth. The builder is mutated, so another holder
     * built from the same config reuses these instances.
     */
    constructor(builder: StoreConfig) : this() {
        kind = 10
        val current = builder.encryption as com.orhanobut.hawk.a_2?
        val context = builder.context as Context
        // The MultiAdapter cipher is created and verified only when no encryption was supplied; a
        // supplied one is never checked here.
        if (current == null) {
            val cipher = MultiAdapter(context, 29)
            builder.encryption = cipher
            val manager = cipher.target as androidx.localbroadcastmanager.content.b_2
            // Keep the cipher only if its crypto check passes.
            try {
                (manager.b as CryptoCheck).verify()
            } catch (e: Throwable) {
                // Any throwable from verify, errors included, replaces the cipher with this other
                // encryption object.
                builder.encryption = com.google.android.gms.measurement.internal.q_2(11)
            }
        }
        val encryption = builder.encryption as com.orhanobut.hawk.a_2
        this.third = encryption
        if (builder.storage as com.facebook.b_2? == null) {
            builder.storage = com.facebook.b_2(context)
        }
        this.first = builder.storage as com.facebook.b_2
        if (builder.converter as TypedDispatcher? == null) {
            // A parser is only needed to build the converter, so a supplied converter skips
            // creating Gson entirely.
            if (builder.parser as M_2? == null) {
                val gson = Gson()
                builder.parser = M_2(gson, 1)
            }
            val parser = builder.parser as M_2
            builder.converter = TypedDispatcher(parser, 10)
        }
        this.second = builder.converter as TypedDispatcher
        if (builder.serializer as p_2? == null) {
            if (builder.logInterceptor as com.google.android.gms.measurement.internal.s_2? == null) {
                builder.logInterceptor = com.google.android.gms.measurement.internal.s_2(10)
            }
            builder.serializer = p_2(11)
        }
        this.fourth = builder.serializer as p_2
        // The check repeats because a builder that already had a serializer skips the block above
        // and may still lack an interceptor.
        if (builder.logInterceptor as com.google.android.gms.measurement.internal.s_2? == null) {
            builder.logInterceptor = com.google.android.gms.measurement.internal.s_2(10)
        }
        this.fifth = builder.logInterceptor as com.google.android.gms.measurement.internal.s_2
    }

    /**
     * Keyed state role. first holds a mutable copy of the initial map, so later writes never touch
     * the caller's map. third and fourth map keys to the observers that putAndNotify publishes to.
     */
    constructor(initialState: Map<String, Any?>) : this() {
        kind = 14
        this.first = initialState.toMutableMap()
        this.second = LinkedHashMap<Any?, Any?>()
        this.third = LinkedHashMap<Any?, Any?>()
        this.fourth = LinkedHashMap<Any?, Any?>()
        this.fifth = StateSnapshotProvider(this, 1)
    }

    /**
     * Assets come from the callback's view context, so a callback that is not a View leaves fourth
     * null after the warning. fifth holds the font file extension.
     */
    constructor(callback: Drawable.Callback?) : this()
    { kind = 0; this.first = MutableTuple(); this.second = HashMap<Any?, Any?>(); this.third = HashMap<Any?, Any?>(); this.fifth = ".ttf"; if (callback !is View) { WarningLogger.warning("LottieDrawable must be inside of a view for images to work."); this.fourth = null } else { this.fourth = callback.context.assets } }

    /**
     * The slots match what send reads. send, not this constructor, rejects a null transport name
     * or transformer.
     */
    constructor(
        target: TransportTarget, transportName: String?, encoding: PayloadEncoding?, transformer: PayloadTransformer?, runtime: RuntimeCore
    ) : this()
    { kind = 12; this.first = target; this.fifth = transportName; this.second = encoding; this.third = transformer; this.fourth = runtime }

    /**
     * Messaging role; isInstallationIdEnabled reads the AppInstance stored in second.
     */
    constructor(
        context: Context, app: AppInstance, installations: InstallationsApi, metadata: DeviceMetadata, heartbeat: HeartbeatSource
    ) : this()
    { kind = 3; this.first = CloudMessaging.getClient(context); this.second = app; this.third = installations; this.fourth = metadata; this.fifth = heartbeat }

    /**
     * third is the in-memory queue, fifth the preference key it is stored under and second the
     * comma separator. restoreQueue also loads the saved entries.
     */
    constructor(
        prefs: SharedPreferences, executor: ScheduledThreadPoolExecutor
    ) : this()
    { kind = 4; this.third = ArrayDeque<String>(); this.first = prefs; this.fifth = "topic_operation_queue"; this.second = ","; this.fourth = executor }

    /**
     * The root layout is not kept; only the five child views are stored, in order.
     */
    constructor(
        root: RelativeLayout, label: TextView, frame: FrameLayout, rowOne: LinearLayout, rowTwo: LinearLayout, pager: ViewPager2
    ) : this()
    { kind = 6; this.first = label; this.second = frame; this.third = rowOne; this.fourth = rowTwo; this.fifth = pager }

    /**
     * The slots are read back in onInitializeSuccess once the SDK reports that initialization
     * finished.
     */
    constructor(
        adapter: com.google.ads.mediation.applovin.c_2, context: Context, serverParameters: Bundle, adSize: AppLovinAdSize, size: AdSize
    ) : this()
    { kind = 9; this.fifth = adapter; this.first = context; this.second = serverParameters; this.third = adSize; this.fourth = size }

    /**
     * willNotDraw is cleared so the view's own drawing runs and the overlay can paint. third keeps
     * an anti-aliased paint whose color 0 is fully transparent, so drawOverlay skips the
     * background rectangle until setColor2 gives it a visible color.
     */
    constructor(delegate: RevealDelegate) : this()
    { kind = 8; this.first = delegate as ViewGroup; val view = delegate as View; this.second = view; view.setWillNotDraw(false); Path(); Paint(7); val p = Paint(1); this.third = p; p.setColor(0) }

    companion object {

        /**
         * Builds a queue holder and fills its deque from the saved string while holding the lock
         * on the deque itself.
         */
        @JvmStatic fun restoreQueue(prefs: SharedPreferences, executor: ScheduledThreadPoolExecutor): TaggedHolder {
            val instance = TaggedHolder(prefs, executor)
            val queue = instance.third as ArrayDeque<String>
            synchronized(queue)
            {
                queue.clear()
                // A missing key yields the empty default, which leaves the queue empty.
                val queueRaw = prefs.getString(instance.fifth as String, "")
                // Only a string that contains the separator is split. For example, "a,b," splits
                // into a, b and an empty piece, and the empty piece is skipped below.
                if (!TextUtils.isEmpty(queueRaw) && queueRaw!!.contains(instance.second as String))
                {
                    // The separator is used as a regular expression; a comma has no special
                    // meaning there.
                    val elements = queueRaw.split((instance.second as String).toRegex())
                    if (elements.isEmpty())
                        Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided")
                    for (item in elements)
                        if (!TextUtils.isEmpty(item))
                            queue.add(item)
                }
            }
            return instance
        }

        /**
         * Gathers the cache and temp file paths of every cache task and preload task so
         * cleanOldFiles leaves those files alone. Null entries and tasks without a model are
         * skipped.
         */
        @JvmStatic fun collectCachePaths(): HashSet<String> {
            val paths = HashSet<String>()
            for (entry in CacheTask.tasks.values as Collection<CacheTask?>) {
                val t = entry ?: continue
                val img = t.model ?: continue
                paths.add(MiscUtils.cacheFile(img.vj(), img.nac()).absolutePath)
                paths.add(MiscUtils.tempFile(img.vj(), img.nac()).absolutePath)
            }
            for (entry in PreloadRegistry.tasks.values as Collection<PreloadTask?>) {
                val t = entry ?: continue
                val img = t.model ?: continue
                paths.add(MiscUtils.cacheFile(img.vj(), img.nac()).absolutePath)
                paths.add(MiscUtils.tempFile(img.vj(), img.nac()).absolutePath)
            }
            return paths
        }
    }

    /**
     * Wraps the task source and listener in a callback stub together with the request and the
     * atomic reference, then hands it to the client's service with the feature request and
     * listener stub. The result arrives through the task source, not a return value.
     */
    @Throws(RemoteException::class)
    override fun accept(client: Any?, obj: Any?) {
        val taskSource = obj as TaskCompletionSource<*>
        val clientCall = client as zaz
        val install = third as InstallStatusListener
        val request = first as zay
        val holder = InstallCallbackStub(
            request,
            second as AtomicReference<*>,
            taskSource, install
        )
        (clientCall.getService() as zaf).zaf(
            holder,
            fourth as ApiFeatureRequest,
            fifth as StatusListenerStub
        )
    }

    /**
     * Writes value under key. Null removes the key; otherwise the value is turned into JSON using
     * its runtime class, encrypted with the key, prefixed with type info and committed
     * synchronously. Returns false when serialization gives null or encryption fails, and the
     * commit result otherwise.
     */
    override fun b(value: Any?, key: String): Boolean
    {
        Objects.toString(value)
        log()
        val prefs = first as com.facebook.b_2
        if (value == null)
        {
            log()
            return prefs.a.edit().remove(key).commit()
        }
        val gson = ((second as TypedDispatcher).target as M_2).b as Gson
        val type = value.javaClass
        val sw = StringWriter()
        // An IOException is rethrown as Gson's unchecked JsonIOException.
        try { gson.toJson(value, type, gson.newJsonWriter(sw)) }
        catch (e: IOException) { throw JsonIOException(e) }
        val serialized: String? = sw.toString()
        log()
        if (serialized == null) {
            log()
            return false
        }
        var encrypted: String? = null
        // Encryption exceptions are printed and become a false return instead of propagating.
        try {
            encrypted = (third as com.orhanobut.hawk.a_2).e(key,
                serialized
            )
            log()
        } catch (e: Exception) { e.printStackTrace() }
        if (encrypted == null) {
            log()
            return false
        }
        // A blank cipher text is thrown as an error, unlike a null one, which returns false.
        if (encrypted.trim().length == 0) {
            throw NullPointerException("Cipher text should not be null or empty")
        }

        // Type code 48..51 marks a plain value, list, map or set.
        val className1: String; val className2: String; val typeCode: Int
        // Element classes come from the first element only. An empty collection gives an empty
        // class name, and a null first element throws.
        if (value is List<*>) {
            className1 = if (!value.isEmpty()) value[0]!!.javaClass.name else ""; className2 = ""; typeCode = 49
        } else if (value is Map<*, *>) {
            val entry0 = if (!value.isEmpty() && value.iterator().hasNext()) value.iterator().next() else null
            className1 = if (entry0 != null) entry0.key!!.javaClass.name else ""
            className2 = if (entry0 != null) entry0.value!!.javaClass.name else ""
            typeCode = 50
        } else if (value is Set<*>) {
            className1 = if (!value.isEmpty() && value.iterator().hasNext()) value.iterator().next()!!.javaClass.name else ""
            className2 = ""; typeCode = 51
        } else {
            className1 = value.javaClass.name; className2 = ""; typeCode = 48
        }

        // For example, a List of String gives "java.lang.String##1V@" followed by the cipher text,
        // because 49 as a char is '1'. A plain Integer gives "java.lang.Integer##0V@" and then the
        // cipher text.
        val finalValue: String? = "$className1#$className2#${typeCode.toChar()}V@$encrypted"
        log()
        if (finalValue == null) {
            log()
            return false
        }
        // commit writes synchronously and reports a failed write as false.
        if (prefs.a.edit().putString(key, finalValue).commit()) {
            log()
            return true
        }
        log()
        return false
    }

    /**
     * Draws the delegate's content, then the background paint over the full view unless it is
     * fully transparent, then the optional drawable centered on the reveal point. A radius of
     * Float.MAX_VALUE marks a reveal that covers the whole view.
     */
    fun drawOverlay(canvas: Canvas) {
        val p = fourth as RevealState?
        val transparent = p == null || p.radius == Float.MAX_VALUE
        val bg = third as Paint
        val holder = first as RevealDelegate
        val view = second as View
        if (transparent) { holder.drawContent(canvas); if (Color.alpha(bg.color)!=0) canvas.drawRect(0f,0f,view.width.toFloat(),view.height.toFloat(),bg) } else { holder.drawContent(canvas); if (Color.alpha(bg.color)!=0) canvas.drawRect(0f,0f,view.width.toFloat(),view.height.toFloat(),bg) }
        // The canvas is shifted by half the drawable's bounds from the point. For example, a 40x20
        // drawable at point (100,50) is drawn from (80,40). The shift is undone afterwards so
        // later drawing is unaffected.
        val d = fifth as Drawable?
        if (d != null && fourth as RevealState? != null) { val b = d.bounds; val x = (fourth as RevealState).centerX - b.width()/2f; val y = (fourth as RevealState).centerY - b.height()/2f; canvas.translate(x,y); (fifth as Drawable).draw(canvas); canvas.translate(-x,-y) }
    }

    /**
     * Returns a copy, so callers cannot change the stored point. A full-cover radius is replaced
     * with farthestCornerDistance for the view size, which gives a real radius.
     */
    fun copyPoint(): RevealState? { val p = fourth as RevealState? ?: return null; val copy = RevealState(p); if (copy.radius == Float.MAX_VALUE) { val s = MiscUtils.farthestCornerDistance(copy.centerX,copy.centerY,(second as View).width,(second as View).height); copy.radius = s }; return copy }
    /**
     * Builds the path lazily from the base in fifth plus "video_default", caches it in fourth and
     * creates the directory once. A null base appends as the text "null".
     */
    fun getDefaultVideoDir(): String { if (fourth as String? == null) { fourth = Texts.concat(StringBuilder().append(fifth as String?), File.separator, "video_default"); val f = File(fourth as String); if (!f.exists()) f.mkdirs() }; return fourth as String }
    /**
     * True only when the content is opaque and no partial reveal is active, meaning there is no
     * point or the point covers the whole view.
     */
    fun isPointReady(): Boolean { val p = fourth as RevealState?; return (first as RevealDelegate).isContentOpaque() && (p == null || p.radius == Float.MAX_VALUE) }
    /**
     * Reads the boolean meta-data flag from the app's manifest. A missing package manager, missing
     * metadata, missing key or unknown package all give false.
     */
    fun isInstallationIdEnabled(): Boolean { val app = second as AppInstance; app.checkNotDeleted(); val appContext = app.context; val pkgName = appContext.packageName; try { val pm = appContext.packageManager; val ai = if (pm == null) null else pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA); if (ai != null && ai.metaData != null && ai.metaData.containsKey("firebase_messaging_installation_id_enabled")) { return ai.metaData.getBoolean("firebase_messaging_installation_id_enabled") } } catch (e: PackageManager.NameNotFoundException) { return false }; return false }

    /**
     * Kind 7 builds a session publisher, kind 11 builds remote session settings, and every other
     * kind builds an event scheduler. Each slot must hold the provider type that branch casts to,
     * and each dependency is requested from its provider when get runs.
     */
    override fun get(): Any {
        return when (kind) {
            7 -> {
                val app = (first as FixedValueFactory<*>).value as AppInstance
                val installations = (second as FixedValueFactory<*>).value as InstallationsApi
                val sessionSettings = (third as LazyProvider<*>).get() as SessionSettings
                val eventLogger = (fourth as LazyProvider<*>).get() as EventLogger
                val dispatcher = (fifth as FixedValueFactory<*>).value as CoroutineContext
                SessionPublisher(app, installations, sessionSettings, eventLogger, dispatcher)
            }
            11 -> {
                val timeSource = (first as LazyProvider<*>).get() as TimeSource
                val installations = (second as FixedValueFactory<*>).value as InstallationsApi
                val appDetails = (third as LazyProvider<*>).get() as AppDetails
                val fetcher = (fourth as LazyProvider<*>).get() as SettingsFetcher
                val settingsStore = (fifth as LazyProvider<*>).get() as SettingsStore
                RemoteSessionSettings(timeSource, installations, appDetails, fetcher, settingsStore)
            }
            else -> {
                val executor = (first as ValueProvider<*>).get() as Executor
                val backends = (second as ValueProvider<*>).get() as BackendLookup
                val planner = (third as ConfigHolder<*>).get() as WorkPlanner
                val storage = (fourth as ValueProvider<*>).get() as EventStorage
                val guard = (fifth as ValueProvider<*>).get() as SyncGuard
                EventScheduler(executor, backends, planner, storage, guard)
            }
        }
    }

    // Log hook: only checks that the interceptor is set.
    fun log() {
        // The cast throws if fifth is null or of another type, so each log call in b also checks
        // that the holder was built as a store.
        fifth as com.google.android.gms.measurement.internal.s_2
    }

    /**
     * Synchronized, so two cleanups on the same holder never delete at the same time. For each
     * group whose file count has reached its limit, files are sorted with FileComparator(0), and
     * every file after the first maxCount - 2 is deleted unless a task uses its path. For example,
     * a limit of 5 with 6 files keeps 3 and may delete 3.
     */
    @Synchronized
    fun cleanOldFiles() {
        var preciseFiles: HashSet<String>? = null
        for (group in listCacheGroups()) {
            val files = group.files ?: continue
            if (files.size < group.maxCount) continue
            // Task paths are collected lazily, only once the first full group is found, and then
            // reused for later groups.
            if (preciseFiles == null) preciseFiles = collectCachePaths()
            // A maxCount below 2 clamps to 0, so such a group may be emptied entirely.
            var keepCount = group.maxCount - 2
            if (keepCount < 0) keepCount = 0
            if (keepCount < 0) continue
            val filesArr = group.files
            if (filesArr == null) continue
            try {
                if (filesArr.size > keepCount) {
                    val fileList = Arrays.asList(*filesArr)
                    Collections.sort(fileList, FileComparator(0))
                    for (i in keepCount until fileList.size) {
                        if (!preciseFiles.contains(fileList[i].absolutePath)) fileList[i].delete()
                    }
                }
            } catch (e: Throwable) { }
        }
    }

    fun getRewardFullDir(): String {
        // Same lazy pattern as getDefaultVideoDir, cached in first.
        if (first as String? == null) { first = Texts.concat(StringBuilder().append(fifth as String?), File.separator, "video_reward_full"); val f = File(first as String); if (!f.exists()) f.mkdirs() }; return first as String }
    fun getSplashDir(): String {
        // Same lazy pattern, cached in third.
        if (third as String? == null) { third = Texts.concat(StringBuilder().append(fifth as String?), File.separator, "video_splash"); val f = File(third as String); if (!f.exists()) f.mkdirs() }; return third as String }

    /**
     * Returns one group per cache directory, each paired with its limit from CacheLimits.
     * listFiles gives null for a path it cannot list, and cleanOldFiles skips such a group.
     */
    fun listCacheGroups(): ArrayList<FileGroup> {
        val list = ArrayList<FileGroup>()
        val rewardDir = getRewardFullDir()
        val files = File(rewardDir).listFiles()
        list.add(FileGroup(files, CacheLimits.rewardFullLimit))
        val splashDir = getSplashDir()
        list.add(FileGroup(File(splashDir).listFiles(), CacheLimits.splashLimit))
        // The brand directory is resolved inline with the same lazy pattern and cached in second.
        if (second as String? == null) { second = Texts.concat(StringBuilder().append(fifth as String?), File.separator, "video_brand"); val f = File(second as String); if (!f.exists()) f.mkdirs() }
        list.add(FileGroup(File(second as String).listFiles(), CacheLimits.brandLimit))
        val defaultDir = getDefaultVideoDir()
        list.add(FileGroup(File(defaultDir).listFiles(), CacheLimits.defaultLimit))
        return list
    }

    /**
     * Turns an event into a request stamped with the event and uptime clock times, the encoded
     * payload and the optional product id. It then queues the request on the scheduler's work
     * executor with the callback, so it returns before delivery.
     */
    fun send(transportContext: TransportEvent, callback: ScheduleCallback) {
        val transport = first as TransportTarget
        val backendName = fifth as String?
        if (backendName == null) { throw NullPointerException("Null transportName") }
        val transformer = third as PayloadTransformer? ?: throw NullPointerException("Null transformer")
        val encoding = second as PayloadEncoding?
        val priority = fourth as RuntimeCore
        val parsed = transport.withPriority(transportContext.priority)
        val builder = EventBuilder()
        builder.metadata = HashMap<String, String>()
        builder.eventMillis = priority.eventClock.currentTime()
        builder.uptimeMillis = priority.uptimeClock.currentTime()
        builder.transportName = backendName
        // The transformer must return a ByteArray; anything else fails the cast.
        val bytes = transformer.apply(transportContext.payload) as ByteArray
        builder.payload = EncodedBytes(encoding, bytes)
        builder.code = null
        val extras = transportContext.productInfo
        // The product id is copied only when both the product info and its id are present.
        if (extras != null) { val critical = extras.productId; if (critical != null) builder.productId = critical }
        val request = builder.build()
        // The runtime's scheduler must be an EventScheduler, whose work executor runs the queued
        // task.
        val executor = priority.scheduler as EventScheduler
        executor.workExecutor.execute(QueuedTask(executor, parsed, callback, request, 28))
    }

    /**
     * Stores the value first, so an observer that reads the map sees the new value, then publishes
     * it to the plain and deep observers for the key, if there are any.
     */
    fun putAndNotify(value: Any?, key: String)
    {
        (first as LinkedHashMap<String, Any?>)[key] = value
        val normalObs = (third as LinkedHashMap<String, MutableValueFlow?>)[key]
        if (normalObs != null) (normalObs as ValueFlowImpl).publish(value)
        val deepObs = (fourth as LinkedHashMap<String, MutableValueFlow?>)[key]
        if (deepObs != null) (deepObs as ValueFlowImpl).publish(value)
    }

    /**
     * Each setter invalidates the view so drawOverlay runs again with the new state.
     */
    fun setDrawable(db: Drawable?) { fifth = db; (second as View).invalidate() }
    fun setColor2(color: Int) { (third as Paint).setColor(color); (second as View).invalidate() }
    /**
     * Resolves the SDK for the context and reads the zone id from the server parameters. It then
     * builds a banner in a frame sized in pixels from the AdSize, registers the adapter as
     * display, click and view-event listener, and loads an ad.
     */
    override fun onInitializeSuccess()
    {
        val adapter = fifth as com.google.ads.mediation.applovin.c_2
        val initializer = adapter.d
        val context = first as Context
        adapter.b = initializer.b(context)
        adapter.c = AppLovinUtils.retrieveZoneId(second as Bundle)
        val builder = StringBuilder("Requesting banner of size ")
        val bannerSize = third as AppLovinAdSize
        LogHelper.appendAndLog(builder.append(bannerSize).append(" for zone: "), adapter.c, "c")
        val sdk = adapter.b
        val adSize = fourth as AdSize
        val params = FrameLayout.LayoutParams(adSize.getWidthInPixels(context), adSize.getHeightInPixels(context))
        val container = FrameLayout(context)
        container.layoutParams = params
        adapter.a = com.google.ads.mediation.applovin.b_2(sdk, bannerSize, container, context)
        adapter.a.a.setAdDisplayListener(adapter)
        adapter.a.a.setAdClickListener(adapter)
        adapter.a.a.setAdViewEventListener(adapter)
        // An empty zone id requests an ad by banner size alone; otherwise the ad is loaded for
        // that zone.
        if (TextUtils.isEmpty(adapter.c))
        { adapter.b.adService.loadNextAd(bannerSize, adapter) }
        else
        { adapter.b.adService.loadNextAdForZoneId(adapter.c, adapter) }
    }

    /**
     * Null clears the point. Otherwise the stored point is updated in place or created as a copy,
     * so the caller's object is never kept.
     */
    fun setPoint(p: RevealState?) {
        val view = second as View
        if (p == null) { fourth = null } else {
            val current = fourth as RevealState?
            if (current == null) fourth = RevealState(p) else { current.centerX = p.centerX; current.centerY = p.centerY; current.radius = p.radius }
            val cap = MiscUtils.farthestCornerDistance(p.centerX,p.centerY,view.width,view.height)
            // A radius within 0.0001 of the farthest corner distance is stored as Float.MAX_VALUE
            // to mark full cover. For example, if that distance is 500, a radius of 500 becomes
            // full cover.
            if (p.radius + 0.0001f >= cap) (fourth as RevealState).radius = Float.MAX_VALUE
        }
        view.invalidate()
    }

}

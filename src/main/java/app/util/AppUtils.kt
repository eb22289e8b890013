/*
 * Collects font-loading helpers in an abstract base whose subclasses supply the family- and
 * entry-based loaders, plus a companion of unrelated static utilities. The stream and resource
 * loaders copy font bytes into a temp file from FontTempFiles, build a Typeface from that file,
 * and delete it on every path. findBestFont scores entries against a style's bold and italic bits.
 * The companion validates Mintegral request inputs into AdError values and parses HTTP Date,
 * Content-Type and caching headers into a CacheEntry. It also checks trace state through
 * reflection with lazily cached Method fields, blends ARGB colors in linear light using the sRGB
 * curve helpers, and reuses or downloads versioned asset files described by JSON.
 */
package app.util

import safety.SafeCall
import http.HttpLog
import http.HttpResponse
import http.CacheEntry
import fontres.FontFile
import fonts.FontEntry
import mediation.AdErrorFactory
import tracing.TraceCheck
import fileio.FontTempFiles
import preload.PreloadCache
import download.DownloadTask
import assets.AssetConfig
import assets.AssetConfigParser
import assets.AssetCache
import views.ViewProperties
import com.unity3d.ads.core.data.datasource.a_2
import com.google.android.gms.ads.AdError
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.common.util.concurrent.b0_2
import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Looper
import android.os.Trace
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.widget.EditText
import java.io.File
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

/**
 * Subclasses must implement the three abstract members and may override the open ones. The
 * companion members are usable without any instance.
 */
abstract class AppUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    open fun createFromFontInfoWithFallback(context: Context, style: Int, fonts: List<*>): Typeface? {
        // The base version always throws, so this call works only on a subclass that overrides it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    // The font is copied into a temporary file, which is always removed afterwards.
    open fun createFromInputStream(context: Context, stream: InputStream): Typeface? {
        // Without a temp file there is nowhere to copy the font, so the result is null before any
        // copying happens.
        val file = FontTempFiles.getTempFile(context) ?: return null
        try {
            // A failed copy returns null, and the finally block still deletes the temp file.
            if (!FontTempFiles.copyStreamToFile(file, stream)) {
                return null
            }
            // createFromFile can throw a RuntimeException for bad font data. The catch below turns
            // that into a null result instead of a crash.
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // Because this sits in finally, the temp file is removed after success, after the null
            // return and after the caught exception alike.
            file.delete()
        }
    }

    // The font is copied into a temporary file, which is always removed afterwards.
    open fun createFromResourceFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int
    ): Typeface? {
        val file = FontTempFiles.getTempFile(context) ?: return null
        try {
            // The resource is copied by id alone. Any failure ends in a null result, with the temp
            // file still removed.
            if (!FontTempFiles.copyResourceToFile(file, resources, id)) {
                return null
            }
            return Typeface.createFromFile(file.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            file.delete()
        }
    }

    // Picks the font closest to the requested weight (bold bit) and italic bit.
    open fun findBestFont(fonts: Array<FontEntry>, style: Int): FontEntry? {
        PreloadCache(5)
        // Bit 1 selects bold (700) and bit 2 selects italic. For example, style 3 asks for weight
        // 700 and italic.
        val weight = if ((style and 1) == 0) 400 else 700
        val italic = (style and 2) != 0
        var best: FontEntry? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // The weight gap is doubled, so any nonzero weight difference (at least 2) outweighs
            // an italic mismatch (1). For style 3, a 700 upright entry scores 1, while a 400
            // italic entry scores 600.
            val score = Math.abs(font.weight - weight) * 2 + (if (font.italic == italic) 0 else 1)
            // The strict comparison keeps the first entry among equal scores. An empty array
            // leaves best null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    open fun setupButton(button: FloatingActionButton) {}

    open fun reset() {}

    abstract fun createFromFontFamilyFiles(
        context: Context,
        entry: FontFile,
        resources: Resources,
        style: Int
    ): Typeface?

    abstract fun createFromFontEntries(context: Context, fonts: Array<FontEntry>, style: Int): Typeface?

    abstract fun update(properties: ViewProperties, x: Float, y: Float)

    companion object {

        @JvmStatic
        fun validateBidRequest(appId: String?, placementId: String?, bidToken: String?): AdError? {
            val error = validateAdIds(appId, placementId)
            if (error != null) {
                return error
            }

            // TextUtils.isEmpty is true for both null and "", so either value yields error code
            // 103, logged as a warning.
            if (TextUtils.isEmpty(bidToken)) {
                val emptyTokenError =
                    AdErrorFactory.create(
                        103,
                        "Missing or invalid Mintegral bidding signal in this ad request.",
                    )
                Log.w("b", emptyTokenError.toString())
                return emptyTokenError
            }

            return null
        }

        @JvmStatic
        fun validateAdIds(appId: String?, placementId: String?): AdError? {
            if (TextUtils.isEmpty(appId)) {
                val error =
                    AdErrorFactory.create(
                        101,
                        "Missing or invalid ad Unit ID configured for this ad source instance in the AdMob or Ad Manager UI.",
                    )
                Log.e("b", error.toString())
                return error
            }

            if (TextUtils.isEmpty(placementId)) {
                val error =
                    AdErrorFactory.create(
                        101,
                        "Missing or invalid Placement ID configured for this ad source instance in the AdMob or Ad Manager UI.",
                    )
                Log.e("b", error.toString())
                return error
            }

            return null
        }


        @JvmStatic
        fun isMainThread(): Boolean {
            // This compares the calling thread with the main Looper's thread, so it is true only
            // on the UI thread.
            return (Thread.currentThread() == Looper.getMainLooper().thread)
        }

        @JvmStatic
        fun truncateString(`in`: String): String {
            // Keeps at most 127 characters. A 200-character string returns its first 127
            // characters, and a shorter one is returned unchanged.
            return if (`in`.length <= 127) {
                `in`
            } else `in`.substring(0, 127)
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // Any input type other than TYPE_NULL counts as having one.
            return text.inputType != InputType.TYPE_NULL
        }

        @JvmStatic
        fun parseHttpDate(dateStr: String): Long {
            try {
                // A new formatter is created per call, using the RFC 1123 pattern, a US locale for
                // day and month names, and the GMT zone.
                val serverDate =
                    SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)
                serverDate.timeZone = TimeZone.getTimeZone("GMT")
                // SimpleDateFormat.parse(String) throws ParseException on bad text instead of
                // returning null, and that exception is handled below.
                return serverDate.parse(dateStr)!!.time
            } catch (e: ParseException) {
                // "0" and "-1" are common placeholder values and are logged only at debug level.
                // Any other unparsable text is logged as an error. Every failure returns 0.
                if ("0" != dateStr && "-1" != dateStr) {
                    Log.e("Volley", HttpLog.formatMessage("Unable to parse dateStr: %s, falling back to 0", dateStr), e)
                } else {
                    HttpLog.logDebug("Unable to parse dateStr: %s, falling back to 0", dateStr)
                }
                return 0
            }
        }

        @JvmStatic
        fun parseCharset(headers: Map<String, String>?): String {
            // The lookup uses the exact key "Content-Type", so a differently cased key is not
            // found and the default is used.
            val contentType = headers?.get("Content-Type")
            if (contentType != null) {
                val params = contentType.split(";".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()
                // Index 0 is the media type, so only the parameters after it are scanned. For
                // "text/html; charset=ISO-8859-1" this returns "ISO-8859-1".
                for (i in 1..<params.size) {
                    var pair = params[i].trim { it <= ' ' }.split("=".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                    // A parameter must split into exactly a name and a value, and the name must be
                    // lowercase "charset" to match.
                    if (pair.size == 2) {
                        if ((pair[0] == "charset")) {
                            return pair[1]
                        }
                    }
                }
            }

            // The fallback applies when headers are null, when Content-Type is absent, or when it
            // carries no charset.
            return "utf-8"
        }

        @JvmStatic
        fun parseCacheEntry(response: HttpResponse): CacheEntry? {
            // The time is taken once, so soft and hard expiry are measured from the same instant.
            val now = System.currentTimeMillis()

            var headers = response.headers
            if (headers == null) {
                // Without headers no entry can be built, so the response is treated as not
                // cacheable.
                return null
            }

            val serverDateStr = headers.get("Date")
            // A missing or unparsable Date leaves serverDate at 0, which later disables the
            // Expires-based expiry.
            var serverDate: Long = 0
            if (serverDateStr != null) {
                serverDate = parseHttpDate(serverDateStr)
            }

            var maxAge: Long = 0
            var staleWhileRevalidate: Long = 0

            var hasCacheControl = false
            var mustRevalidate = false

            var serverEtag: String? = null
            var headerValue: String?

            headerValue = headers.get("Cache-Control")
            if (headerValue != null) {
                // The mere presence of Cache-Control selects the max-age path, even without a
                // max-age token. In that case softExpire equals now.
                hasCacheControl = true
                val tokens =
                    headerValue.split(",".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                for (token in tokens) {
                    val token = token.trim { it <= ' ' }
                    // Either directive cancels caching outright, no matter what other tokens
                    // follow.
                    if ((token == "no-cache") || (token == "no-store")) {
                        return null
                    } else if (token.startsWith("max-age=")) {
                        try {
                            // The offset 8 skips "max-age=". A non-numeric value is ignored and
                            // keeps the previous value, which starts at 0.
                            maxAge = token.substring(8).toLong()
                        } catch (ignored: Exception) {
                        }
                    } else if (token.startsWith("stale-while-revalidate=")) {
                        try {
                            // The offset 23 is the length of "stale-while-revalidate=". The number
                            // is in seconds, like max-age.
                            staleWhileRevalidate = token.substring(23).toLong()
                        } catch (ignored: Exception) {
                        }
                    } else if ((token == "must-revalidate") || (token == "proxy-revalidate")) {
                        // Revalidation removes the stale window, so the hard expiry is set equal
                        // to the soft one below.
                        mustRevalidate = true
                    }
                }
            }

            val serverExpires: Long
            headerValue = headers.get("Expires")
            if (headerValue != null) {
                serverExpires = parseHttpDate(headerValue)
            } else {
                serverExpires = 0
            }

            var lastModified: Long
            headerValue = headers.get("Last-Modified")
            if (headerValue != null) {
                lastModified = parseHttpDate(headerValue)
            } else {
                lastModified = 0
            }

            // The entity tag is stored as given and may be null.
            serverEtag = headers.get("ETag")

            // Cache-Control takes precedence over an Expires header, even if both exist and Expires
            // is more restrictive.
            var softExpire: Long
            var finalExpire: Long
            if (hasCacheControl) {
                // The header values are in seconds, so they are scaled to milliseconds. With
                // max-age=60 and stale-while-revalidate=30, softExpire is now+60000 and
                // finalExpire is now+90000. With must-revalidate, finalExpire is only now+60000.
                softExpire = now + maxAge * 1000
                finalExpire = if (mustRevalidate) {
                    softExpire
                } else {
                    softExpire + staleWhileRevalidate * 1000
                }
            } else if (serverDate > 0 && serverExpires >= serverDate) {
                // Only the server's Expires-minus-Date gap is added to the local clock, so a skew
                // between client and server clocks does not shift the lifetime. For example,
                // Expires 120 s after Date gives now+120000.
                softExpire = now + (serverExpires - serverDate)
                finalExpire = softExpire
            } else {
                // We can't compute softExpire or finalExpire for malformed cache responses.
                softExpire = 0
                finalExpire = 0
            }

            // The entry keeps both the header map used here and the full header list from the
            // response.
            val entry = CacheEntry()
            entry.data = response.data
            entry.etag = serverEtag
            entry.serverDate = serverDate
            entry.lastModified = lastModified
            entry.softTtl = softExpire
            entry.ttl = finalExpire
            entry.responseHeaders = headers
            entry.allResponseHeaders = response.allHeaders
            return entry
        }

        @JvmStatic
        fun isTracingEnabled(): Boolean {
            // On API 29 and up, TraceCheck answers directly and no reflection is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return TraceCheck.isEnabled()
            }

            try {
                // The first call looks up the TRACE_TAG_APP field and the isTagEnabled method and
                // caches them in the companion fields. The tag value is assigned first, so a
                // non-null method implies the tag is loaded. If the method lookup fails, the next
                // call tries again.
                if (traceIsTagEnabledMethod == null) {
                    traceTagAppValue =
                        Trace::class.java.getField("TRACE_TAG_APP").getLong(null)

                    traceIsTagEnabledMethod =
                        Trace::class.java.getMethod("isTagEnabled", java.lang.Long.TYPE)
                }
                // Passing null as the receiver invokes the static method, with the cached tag as
                // its only argument.
                return traceIsTagEnabledMethod!!.invoke(null, traceTagAppValue) as Boolean
            } catch (e: Exception) {
                // For an InvocationTargetException the handler rethrows, so false is returned only
                // for lookup or access failures, which are logged.
                handleReflectionException("isTagEnabled", e)
                return false
            }
        }

        @JvmField
        var traceUnusedMethod: Method? = null

        @JvmField
        var traceSetTagMethod: Method? = null

        // Null until isTracingEnabled first resolves it on a pre-29 device.
        @JvmField
        var traceIsTagEnabledMethod: Method? = null

        // Holds the reflected TRACE_TAG_APP value and is valid once traceIsTagEnabledMethod is
        // non-null.
        @JvmField
        var traceTagAppValue: Long = 0.toLong()

        @JvmStatic
        fun handleReflectionException(methodName: String, e: Exception) {
            // An error thrown inside the invoked method is propagated. A RuntimeException cause is
            // rethrown as it is, and any other cause is wrapped in a RuntimeException. Reflection
            // failures themselves are only logged at verbose level.
            if (e is InvocationTargetException) {
                val cause = e.cause
                if (cause is RuntimeException) {
                    throw cause
                }
                throw RuntimeException(cause)
            } else {
                Log.v("Trace", "Unable to call " + methodName + " via reflection", e)
            }

        }

        @JvmStatic
        fun toLinear(srgb: Float): Float {
            // This is the sRGB decode curve: a linear segment up to 0.04045, then a 2.4 power. For
            // example, 0.5 becomes about 0.214.
            return if (srgb <= 0.04045f) srgb / 12.92f
            else Math.pow(((srgb + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
        }

        @JvmStatic
        fun toSrgb(linear: Float): Float {
            // Inverse of toLinear, where the exponent is about 1/2.4. An input of 0.214 comes back
            // to about 0.5.
            return if (linear <= 0.0031308f) linear * 12.92f
            else (Math.pow(linear.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
        }

        @JvmStatic
        fun clampInt(x: Int, min: Int, max: Int): Int {
            // The lower bound is tested first, so if min exceeds max the result is min for small x
            // and max for large x. For example, clampInt(12, 0, 10) is 10.
            return if (x < min) min
            else if (x > max) max
            else x
        }

        @JvmStatic
        fun clampFloat(x: Float, min: Float, max: Float): Float {
            // Float version of clampInt, with the same order of tests. NaN fails both comparisons
            // and is returned unchanged.
            return if (x < min) min
            else if (x > max) max
            else x
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // If the context has no resources, the method gives 0 pixels instead of failing.
            val res: Resources = context.resources ?: return 0
            // Adding 0.5 before toInt makes truncation round positive values to nearest. For
            // example, 10 dp at density 2.625 gives 26.25 + 0.5, which truncates to 26. Negative
            // values still truncate toward zero.
            val px =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.displayMetrics) + 0.5f
            return px.toInt()
        }

        @JvmStatic
        fun interpolateColor(t: Float, startColor: Int, endColor: Int): Int {
            // trivial cases
            if (startColor == endColor) return startColor
            if (t <= 0f) return startColor
            // t is effectively clamped to 0..1, so values past either end return the end color
            // exactly.
            if (t >= 1f) return endColor

            // extract ARGB
            val sa = ((startColor shr 24) and 0xFF) / 255f
            // Each channel is scaled from 0..255 to 0..1 for the curve functions.
            val sr = ((startColor shr 16) and 0xFF) / 255f
            val sg = ((startColor shr 8) and 0xFF) / 255f
            val sb = (startColor and 0xFF) / 255f
            val ea = ((endColor shr 24) and 0xFF) / 255f
            val er = ((endColor shr 16) and 0xFF) / 255f
            val eg = ((endColor shr 8) and 0xFF) / 255f
            val eb = (endColor and 0xFF) / 255f

            // sRGB → linear
            val lsr = toLinear(sr)
            // Only the color channels are linearized. Alpha is not a gamma-encoded quantity and
            // stays as it is.
            val lsg = toLinear(sg)
            val lsb = toLinear(sb)
            val ler = toLinear(er)
            val leg = toLinear(eg)
            val leb = toLinear(eb)
            // interpolate in linear space
            val ra = b0_2.b(ea, sa, t, sa)
            val rr = b0_2.b(ler, lsr, t, lsr)
            val rg = b0_2.b(leg, lsg, t, lsg)
            val rb = b0_2.b(leb, lsb, t, lsb)
            // back to gamma-corrected sRGB
            val rRr = toSrgb(rr) * 255f
            val rRg = toSrgb(rg) * 255f
            val rRb = toSrgb(rb) * 255f
            // pack into ARGB
            val ia = Math.round(ra * 255f)
            val ir = Math.round(rRr)
            val ig = Math.round(rRg)
            val ib = Math.round(rRb)
            // With alpha at 128 or more, shl 24 sets the sign bit. The packed color is then a
            // negative Int, which is the normal ARGB form.
            return (ia shl 24) or (ir shl 16) or (ig shl 8) or ib
        }

        @JvmStatic
        fun cacheAssetFile(config: AssetConfig, list: ArrayList<Any?>) {
            // The cache directory may be null, in which case the cleanup step is skipped.
            val cacheDir: File? = AssetCache.cacheDir()
            val version = config.versionId
            // The use case plus the version form the file name, for example "x_3".
            val baseName = config.useCase
            // 1) Clean up old versions
            cacheDir?.listFiles()?.let { files ->
                val newFileName = "${baseName}_$version"
                // Removes files for the same use case with another version. For base "x" and
                // version 3, "x_2" and "x_30" are deleted, "x_3" and "xy_2" are kept.
                files.forEach { file ->
                    val name = file.name
                    if (name.startsWith("${baseName}_") && name != newFileName) {
                        file.delete()
                    }
                }
            }
            // 2) Use the cached file or download it
            val fileName = "${baseName}_$version"
            // The callback built from list receives the file directly when it is cached, or is
            // handed to DownloadTask otherwise.
            val onFileReady = a_2(list, 8)
            val assetUri = config.assetUri
            val file = File(AssetCache.cacheDir(), fileName)
            // Only the file's existence is checked, so a file already present under this name is
            // used as it is, without checking its contents.
            if (file.exists()) {
                onFileReady.a(file)
            } else {
                DownloadTask(assetUri, file, onFileReady).execute()
            }
        }

        @JvmStatic
        fun parseAssetConfig(obj: JSONObject?): AssetConfig? {
            // A null object gives no config rather than an exception.
            if (obj == null) return null
            // The keys use_case, asset_uri, version_id and thresholds are required. Any of them
            // missing or mistyped throws, and the outer catch returns null.
            return try {
                val useCase = obj.getString("use_case")
                val uri = obj.getString("asset_uri")
                // rules_uri is optional. When it is absent, the null fallback is stored.
                val rules = obj.optString("rules_uri", null)
                val version = obj.getInt("version_id")
                val parser = AssetConfigParser
                val thrArr = obj.getJSONArray("thresholds")
                // Thresholds that fail to parse stay 0; any other failure drops them all.
                var thresholds: FloatArray? = null
                // Thresholds are parsed only when SafeCall.isCrashing is false for both the parser
                // class and the parser object. Otherwise they stay null.
                if (!SafeCall.isCrashing(AssetConfigParser::class.java)) {
                    try {
                        if (!SafeCall.isCrashing(parser) && thrArr != null) {
                            try {
                                val values = FloatArray(thrArr.length())
                                val length = thrArr.length()
                                for (i in 0 until length) {
                                    try {
                                        // Only a JSONException is absorbed per element, leaving
                                        // that slot at 0. A non-numeric string throws
                                        // NumberFormatException, which the outer handler catches.
                                        // For example, ["0.5","abc"] leaves thresholds null and
                                        // passes the error to SafeCall.handleThrowable.
                                        values[i] = thrArr.getString(i).toFloat()
                                    } catch (_: JSONException) {
                                    }
                                }
                                thresholds = values
                            } catch (e: Throwable) {
                                SafeCall.handleThrowable(parser, e)
                            }
                        }
                    } catch (e: Throwable) {
                        SafeCall.handleThrowable(AssetConfigParser::class.java, e)
                    }
                }
                // thresholds may be null here, either when parsing was skipped or when it failed.
                AssetConfig(useCase, uri, rules, version, thresholds)
            } catch (_: Exception) {
                null
            }
        }

        const val ZERO = 0

    }
}

package R

import android.os.Build
import sdk.ExtensionVersions
import java.util.Locale

object BuildCompat {
    @JvmField
    val PREVIEW_BASE: Int = 0

    init {
        // Extension versions are only read on API 30 and above; the results are not kept.
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= Build.VERSION_CODES.R) {
            ExtensionVersions.query(30)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            ExtensionVersions.query(31)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            ExtensionVersions.query(33)
        }
        if (sdkInt >= Build.VERSION_CODES.R) {
            ExtensionVersions.query(1000000)
        }
    }

    /**
     * Returns true when buildCodename is at or past codename. Case is ignored. Example: build
     * "BAKLAVA" against codename "VANILLA" gives true, because only the build codename is ranked.
     */
    @JvmStatic
    fun isAtLeastPreReleaseCodename(
        codename: String,
        buildCodename: String
    ): Boolean {
        // A final release build never counts as any pre-release, whatever codename is asked for.
        if ("REL" == buildCodename) {
            // Current development is final.
            return false
        }
        // Only "BAKLAVA" has a numeric rank.
        val buildCodenameInt: Int? = if (buildCodename.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
        // Locale.ROOT keeps uppercasing the same on every device locale, so the comparisons do not
        // change with the user's language.
        val codenameInt: Int? = if (codename.uppercase(Locale.ROOT) == "BAKLAVA") 0 else null
        if (buildCodenameInt != null && codenameInt != null) {
            // Both codenames are ranked, compare directly.
            return buildCodenameInt >= codenameInt
        } else if (buildCodenameInt == null && codenameInt == null) {
            // Neither codename is ranked, compare the strings.
            return buildCodename.uppercase(Locale.ROOT).compareTo(codename.uppercase(Locale.ROOT)) >= 0
        } else {
            // Exactly one side is ranked, and the ranked side counts as later.
            return buildCodenameInt != null
        }
    }
}

package assets

/**
 * One on-device model asset: its use case, where to fetch it, optional rules and thresholds.
 */
class AssetConfig(
    @JvmField val useCase: String,
    @JvmField val assetUri: String,
    @JvmField val rulesUri: String?,
    @JvmField val versionId: Int,
    @JvmField val thresholds: FloatArray?
)

/*
 * Pairs an ad unit ID with a placement ID as one comparable value.
 */
package ads.mintegral

data class MintegralSlotId(
    val adUnitId: String,
    val placementId: String,
) {
    override fun toString(): String = "MintegralSlotIdentifier(adUnitId=$adUnitId, placementId=$placementId)"
}

/*
 * The copy constructor copies the three floats, so the original and the copy change independently.
 */
package reveal

/** A circular reveal: its centre and radius. */
class RevealState(var centerX: Float, var centerY: Float, var radius: Float) {
    constructor(other: RevealState) : this(other.centerX, other.centerY, other.radius)
}

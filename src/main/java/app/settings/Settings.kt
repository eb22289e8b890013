/*
 * Holds badge state as plain mutable properties, with a kind fixed at construction. The six
 * non-null Ints start at 0, so 0 there cannot be told apart from unset. Every other property is
 * nullable and starts null, which lets a reader tell an attribute that was never set from one set
 * to a value such as 0 or false.
 */
package app.settings

import java.util.Locale

/** A badge's saved state. */
class Settings(val kind: Int) {
    var alpha = 0
    var number = 0
    var maxCharacterCount = 0
    var maxNumber = 0
    var resourceId = 0
    var quantityStringsResId = 0
    var visible: Boolean? = null
    var autoAdjust: Boolean? = null
    var backgroundColor: Int? = null
    var textColor: Int? = null
    var textAppearanceResId: Int? = null
    var shapeAppearanceResId: Int? = null
    var shapeAppearanceOverlayResId: Int? = null
    var textShapeAppearanceResId: Int? = null
    var textShapeAppearanceOverlayResId: Int? = null
    var gravity: Int? = null
    var horizontalOffset: Int? = null
    var verticalOffset: Int? = null
    var horizontalOffsetWithText: Int? = null
    var verticalOffsetWithText: Int? = null
    var additionalHorizontalOffset: Int? = null
    var additionalVerticalOffset: Int? = null
    var largeFontVerticalOffset: Int? = null
    var innerHorizontalOffset: Int? = null
    var innerVerticalOffset: Int? = null
    var text: String? = null
    var contentDescription: String? = null
    var contentDescriptionNumberless: String? = null
    var locale: Locale? = null
}

/*
 * Describes one typeface lookup as a value. equals and hashCode cover all five fields, so
 * separately built requests with the same family, weight, style, synthesis and loader key match
 * each other and can serve as a hash key. toString turns the integer style and synthesis codes
 * into names.
 */
package font

import androidx.compose.ui.text.font.FontFamily

internal class TypefaceRequest(
    val fontFamily: FontFamily?,
    val fontWeight: FontWeight,
    val fontStyle: Int,
    val fontSynthesis: Int,
    val resourceLoaderCacheKey: Any?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceRequest) return false

        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        if (fontSynthesis != other.fontSynthesis) return false
        if (resourceLoaderCacheKey != other.resourceLoaderCacheKey) return false

        return true
    }

    override fun hashCode(): Int {
        // fontFamily is nullable, and Kotlin's hashCode on a null reference yields 0, so a request
        // with no family still hashes.
        var result = fontFamily.hashCode()
        result = 31 * result + fontWeight.hashCode()
        result = 31 * result + fontStyle
        result = 31 * result + fontSynthesis
        // Uses the 31-multiplier scheme so that equal requests get equal hashes; a null key adds
        // 0.
        result = 31 * result + (resourceLoaderCacheKey?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Only 0 and 1 have names. Any other code prints Invalid instead of failing, so 2 gives
        // fontStyle=Invalid.
        val fontStyleName = when (fontStyle) {
            0 -> "Normal"
            1 -> "Italic"
            else -> "Invalid"
        }
        // Codes 0 to 3 have names; 4 or a negative value prints Invalid.
        val fontSynthesisName = when (fontSynthesis) {
            0 -> "None"
            1 -> "All"
            2 -> "Weight"
            3 -> "Style"
            else -> "Invalid"
        }
        return "TypefaceRequest(" +
            "fontFamily=$fontFamily, " +
            "fontWeight=$fontWeight, " +
            "fontStyle=$fontStyleName, " +
            "fontSynthesis=$fontSynthesisName, " +
            "resourceLoaderCacheKey=$resourceLoaderCacheKey" +
            ")"
    }
}

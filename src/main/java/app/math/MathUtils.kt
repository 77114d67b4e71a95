// kotlin.ranges.RangesKt (coerceIn) in the merged helper bin MathUtils.
package app.math

/**
 * Each function returns value.coerceIn(min, max). clampInt(15, 0, 10) gives 10, and
 * clampFloat(-0.5f, 0f, 1f) gives 0f. Values inside the range come back unchanged, and a minimum
 * above the maximum throws IllegalArgumentException.
 */
object MathUtils {
    /**
     * The argument types pick the clamp overload: Float arguments reach this one and Int arguments
     * the next one.
     */
    @JvmStatic fun clamp(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun clamp(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun coerceIn(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun clampFloat(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun clampInt(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun clampLong(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic fun offsetRange(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}

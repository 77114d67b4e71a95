package app.media.ui2

/** Small text helpers of the player's button row. */
object StringUtils {
    /** [value] followed by [suffix]: 15 and "m" give "15m". */
    @JvmStatic
    fun withSuffix(value: Int, suffix: String): String = "$value$suffix"
}

/*
 * Subtitle settings nested in AdvancedPlayerPreferences; PreferenceMapper keeps font size within
 * 12–36 sp and position within 55–95 percent.
 */
package app.player

data class SubtitlePreferences(
    @JvmField val enabled: Boolean,
    @JvmField val delayMs: Long,
    @JvmField val fontSizeSp: Int,
    @JvmField val fontColor: String,
    @JvmField val positionPercent: Float,
    @JvmField val externalSrtPath: String,
)

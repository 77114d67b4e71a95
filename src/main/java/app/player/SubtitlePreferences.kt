package app.player

/**
 * There are no defaults here. PreferenceMapper supplies them and clamps fontSizeSp and
 * positionPercent.
 */
data class SubtitlePreferences(
    val enabled: Boolean,
    val delayMs: Long,
    val fontSizeSp: Int,
    val fontColor: String,
    val positionPercent: Float,
    val externalSrtPath: String,
)

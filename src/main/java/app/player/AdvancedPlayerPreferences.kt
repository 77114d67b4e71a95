package app.player

/**
 * These defaults match the fallbacks in PreferenceMapper. Change both together so missing and
 * default values agree.
 */
data class AdvancedPlayerPreferences(
    val playbackSpeed: Float = 1f,
    val aspectRatio: AspectRatio = AspectRatio.CROP,
    val repeatMode: RepeatMode = RepeatMode.OFF,
    val shuffle: Boolean = false,
    val sleepTimerMinutes: Int = 0,
    val audioDelayMs: Long = 0L,
    val subtitle: SubtitlePreferences = SubtitlePreferences(
        enabled = true,
        delayMs = 0L,
        fontSizeSp = 18,
        fontColor = "#FFFFFF",
        positionPercent = 86f,
        externalSrtPath = "",
    ),
)

/*
 * Immutable snapshot of player settings; every default equals the fallback PreferenceMapper uses
 * for a missing key, so a fresh instance matches an empty store.
 */
package app.player

data class AdvancedPlayerPreferences(
    @JvmField val playbackSpeed: Float = 1f,
    @JvmField val aspectRatio: AspectRatio = AspectRatio.CROP,
    @JvmField val repeatMode: RepeatMode = RepeatMode.OFF,
    @JvmField val shuffle: Boolean = false,
    @JvmField val sleepTimerMinutes: Int = 0,
    @JvmField val audioDelayMs: Long = 0L,
    @JvmField val subtitle: SubtitlePreferences = SubtitlePreferences(
        enabled = true,
        delayMs = 0L,
        fontSizeSp = 18,
        fontColor = "#FFFFFF",
        positionPercent = 86f,
        externalSrtPath = "",
    ),
)

package app.media.settings

import app.player.AdvancedPlayerPreferences
import app.player.AspectRatio
import app.player.RepeatMode
import app.player.SubtitlePreferences

/**
 * What the player's settings sheet shows: the stored player settings (AdvancedPlayerPreferences)
 * with the player's current speed and audio track.
 */
data class PlayerSettings(
    val speed: Float,
    val aspectRatio: AspectRatio,
    val repeatMode: RepeatMode,
    val shuffle: Boolean,
    val sleepTimer: Int,
    val audioDelayMs: Long,
    val subtitleSettings: SubtitlePreferences,
    val audioTrackId: String,
) {
    companion object {
        @JvmStatic
        fun of(preferences: AdvancedPlayerPreferences, speed: Float, audioTrackId: String?) = PlayerSettings(
            speed, preferences.aspectRatio, preferences.repeatMode, preferences.shuffle, preferences.sleepTimerMinutes,
            preferences.audioDelayMs, preferences.subtitle, audioTrackId.orEmpty(),
        )
    }
}

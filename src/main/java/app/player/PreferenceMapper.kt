/*
 * FlowCollector adapter: each Preferences snapshot it receives becomes exactly one
 * AdvancedPlayerPreferences, emitted to the downstream collector. Collecting a DataStore data flow
 * through it therefore yields typed settings on every store change.
 */
package app.player

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// Maps stored preferences to AdvancedPlayerPreferences, clamping values and falling back to defaults.
class PreferenceMapper(
    private val downstream: FlowCollector<AdvancedPlayerPreferences>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Out-of-range values are coerced, not rejected; for example a stored font size of 40
        // becomes 36 and a position of 50f becomes 55f. The subtitle delay, colour string and SRT
        // path are passed through unchecked.
        val subtitlePreferences = SubtitlePreferences(
            enabled = value[PlayerSettingsKeys.subtitleEnabledKey] ?: true,
            delayMs = value[PlayerSettingsKeys.subtitleDelayMsKey] ?: 0L,
            fontSizeSp = value[PlayerSettingsKeys.subtitleFontSizeKey]?.coerceIn(12, 36) ?: 18,
            fontColor = value[PlayerSettingsKeys.subtitleFontColorKey] ?: "#FFFFFF",
            positionPercent = value[PlayerSettingsKeys.subtitlePositionPercentKey]?.coerceIn(55f, 95f) ?: 86f,
            externalSrtPath = value[PlayerSettingsKeys.externalSrtPathKey] ?: "",
        )
        // Speed is clamped to 0.25–3 and the sleep timer to 0–180 minutes; the audio delay is not
        // clamped. An unknown enum name makes valueOf throw, and runCatching turns that into null,
        // so a stored aspect ratio of "FOO" yields CROP.
        downstream.emit(
            AdvancedPlayerPreferences(
                playbackSpeed = value[PlayerSettingsKeys.playbackSpeedKey]?.coerceIn(0.25f, 3f) ?: 1f,
                aspectRatio = value[PlayerSettingsKeys.aspectRatioKey]?.let { raw ->
                    runCatching { AspectRatio.valueOf(raw) }.getOrNull()
                } ?: AspectRatio.CROP,
                repeatMode = value[PlayerSettingsKeys.repeatModeKey]?.let { raw ->
                    runCatching { RepeatMode.valueOf(raw) }.getOrNull()
                } ?: RepeatMode.OFF,
                shuffle = value[PlayerSettingsKeys.shuffleKey] ?: false,
                sleepTimerMinutes = value[PlayerSettingsKeys.sleepTimerMinutesKey]?.coerceIn(0, 180) ?: 0,
                audioDelayMs = value[PlayerSettingsKeys.audioDelayMsKey] ?: 0L,
                subtitle = subtitlePreferences,
            )
        )
    }

    /** The name the compiled continuation (SettingsStoreContinuation) re-enters [emit] by. */
    suspend fun map(value: Preferences) = emit(value)
}

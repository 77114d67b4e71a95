/*
 * Declares the typed DataStore keys for the player settings set by the writer blocks and
 * PlayerSettingsStore, plus a shared Player reference. The key strings are the names stored on
 * disk. Renaming one makes values saved under the old name unreachable through these keys.
 */
package app.player;

import androidx.datastore.preferences.core.Preferences;
import androidx.media3.common.Player;

public abstract class PlayerSettingsKeys {

    public static final Preferences.Key<Float> playbackSpeedKey = new Preferences.Key<>("playback_speed");

    public static final Preferences.Key<String> aspectRatioKey = new Preferences.Key<>("aspect_ratio");

    public static final Preferences.Key<String> repeatModeKey = new Preferences.Key<>("repeat_mode");

    public static final Preferences.Key<Boolean> shuffleKey = new Preferences.Key<>("shuffle");

    public static final Preferences.Key<Integer> sleepTimerMinutesKey = new Preferences.Key<>("sleep_timer_minutes");

    public static final Preferences.Key<Long> audioDelayMsKey = new Preferences.Key<>("audio_delay_ms");

    public static final Preferences.Key<Boolean> subtitleEnabledKey = new Preferences.Key<>("subtitle_enabled");

    public static final Preferences.Key<Long> subtitleDelayMsKey = new Preferences.Key<>("subtitle_delay_ms");

    /**
     * The stored name carries an sp suffix while the field name does not; PlayerSettingsWriter
     * bounds this value to 12–36.
     */
    public static final Preferences.Key<Integer> subtitleFontSizeKey = new Preferences.Key<>("subtitle_font_size_sp");

    public static final Preferences.Key<String> subtitleFontColorKey = new Preferences.Key<>("subtitle_font_color");

    public static final Preferences.Key<Float> subtitlePositionPercentKey = new Preferences.Key<>("subtitle_position_percent");

    public static final Preferences.Key<String> externalSrtPathKey = new Preferences.Key<>("external_srt_path");

    /**
     * volatile makes an assignment on one thread visible to reads on other threads, but it does
     * not make compound updates atomic.
     */
    public static volatile Player player;
}

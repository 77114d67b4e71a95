package app.player

/** The player screen's name for [AdvancedPlayerPreferences]. */
typealias PlayerSettings = AdvancedPlayerPreferences

/** The subtitle dialog's name for [SubtitlePreferences]. */
typealias SubtitleTrack = SubtitlePreferences

/** The subtitle dialog's name for [PlayerSettingsStore]. */
typealias SubtitleStore = PlayerSettingsStore

/**
 * The controller's name for the holder of the shared player, [PlayerSettingsKeys.player]: the
 * controller fills it for audio items and VyoraPlaybackService builds its session on it.
 */
typealias PlaybackPlayerHolder = PlayerSettingsKeys

/** The subtitle dialog's name for [SubtitlePreferences.externalSrtPath]. */
val SubtitlePreferences.path: String
    get() = externalSrtPath

/** The subtitle dialog's name for [SubtitlePreferences.enabled]. */
val SubtitlePreferences.id: Boolean
    get() = enabled

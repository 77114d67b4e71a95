package settings

/** The choices a four-list settings section shows as chosen (PlaybackSettingsContent): the chosen option under each list's label. */
data class AppSettings(val selected: Map<String, Any?>)

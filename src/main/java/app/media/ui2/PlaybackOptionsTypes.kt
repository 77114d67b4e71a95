package app.media.ui2

// The playback options panel's values (PlaybackOptionsContent): the options it shows, and its close.

typealias PlaybackOptionsState = app.player.AdvancedPlayerPreferences
typealias PlaybackOptionsActions = () -> Unit

// The sleep timer's name for the player settings store (app.player.PlayerSettingsStore), which
// keeps the sleep-timer length with the other player settings.
package app.settings

typealias SleepTimerSettings = app.player.PlayerSettingsStore

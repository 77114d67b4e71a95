package app.media.ui2

import app.player.AspectRatio
import app.player.PlayerSettingsStore

// Stores the chosen aspect ratio in the player settings.
suspend internal fun ConnectCollectLambda(settingsStore: PlayerSettingsStore, aspectRatio: AspectRatio) {
  // Can only be called from a coroutine or another suspend function.
  settingsStore.setAspectRatio(aspectRatio)
}

/*
 * A suspending CoroutineScope extension that stores the given playback speed in the player
 * settings store.
 */
package app.media.ui2

import app.player.PlayerSettingsStore
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.applyPlaybackSpeed(pref: PlayerSettingsStore, speed: Float) { pref.setPlaybackSpeed(speed) }

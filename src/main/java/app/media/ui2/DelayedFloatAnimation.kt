/*
 * Stores f as the playback speed in the given player settings store.
 */
package app.media.ui2

import app.player.PlayerSettingsStore

suspend fun DelayedFloatAnimation(playerSettingsStore: PlayerSettingsStore, f: Float) {
    playerSettingsStore.setPlaybackSpeed(f);
}

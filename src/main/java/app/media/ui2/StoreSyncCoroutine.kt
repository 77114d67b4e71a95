/*
 * Serves as a suspend lambda on a CoroutineScope: it passes the store context's
 * advancedPlayerDataStore2, together with a PlayerSettingsWriter built from the given
 * SubtitlePreferences and null, to MediaUiUtils.awaitValue, and suspends until that call returns.
 */
package app.media.ui2

import app.player.PlayerSettingsStore
import app.player.PlayerSettingsWriter
import app.player.SubtitlePreferences
import app.player.advancedPlayerDataStore2
import app.compose.util.MediaUiUtils
import kotlinx.coroutines.CoroutineScope

internal class StoreSyncCoroutine(
  private val store: PlayerSettingsStore,
  private val action: SubtitlePreferences,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    MediaUiUtils.awaitValue(store.context.advancedPlayerDataStore2, PlayerSettingsWriter(action, null))
  }
}

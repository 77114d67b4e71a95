/*
 * Writes positionMs under LAST_TV_PLAYBACK_POSITION_MS in the DataStore reached through
 * store.context and suspends until edit completes; the scope argument is unused.
 */
package app.media.ui2

import androidx.datastore.preferences.core.edit
import app.player.LAST_TV_PLAYBACK_POSITION_MS
import app.player.PlayerSettingsStore
import app.player.advancedPlayerDataStore
import kotlinx.coroutines.CoroutineScope

class SavePositionEffect(
    private val store: PlayerSettingsStore,
    private val positionMs: Long,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.context.advancedPlayerDataStore.edit { preferences ->
            preferences[LAST_TV_PLAYBACK_POSITION_MS] = positionMs
        }
    }
}

// The settings writes the player's buttons and settings sheet launch, under the names
// RepeatModeLambda and PlaybackSpeedChangeHandler give them (compiled suspend lambdas: the last argument is their completion).
package app.media.ui2

import androidx.compose.runtime.MutableState
import app.player.AdvancedPlayerPreferences
import app.player.PlayerSettingsStore
import app.player.RepeatMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Stores [mode] as the repeat mode: RepositoryFetchCoroutine. */
class RepeatModeFetch(
    private val store: PlayerSettingsStore,
    private val mode: RepeatMode,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RepositoryFetchCoroutine(store, mode)()
}

/** Stores the opposite of the current shuffle setting: ToggleVisibilityJob. */
class RepeatModeSuspend(
    private val store: PlayerSettingsStore,
    private val preferences: MutableState<AdvancedPlayerPreferences>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = ToggleVisibilityJob(store, preferences).run()
}

/** Stores the speed chosen in the settings sheet: applyPlaybackSpeed. */
class PlaybackPollCoroutine(
    private val store: PlayerSettingsStore,
    private val speed: Float,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.applyPlaybackSpeed(store, speed)
}

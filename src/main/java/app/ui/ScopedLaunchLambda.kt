package app.ui

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/**
 * Coleta as interações de [state] e as repassa para a lista [listener].
 */
class ScopedLaunchLambda(
    val state: MutableInteractionSource,
    val listener: SnapshotStateList<Interaction>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(invoke: CoroutineScope) {
        // interactions never completes, so this suspends until the launching scope is cancelled.
        // The scope argument itself is not used.
        state.interactions.collect(InteractionCollector(listener, 1))
    }
}

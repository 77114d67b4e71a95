package app.media.ui2

import app.compose.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Clears [state] 900 ms after it was set to a non-null value. */
class ClearAfterDelay2(val state: MutableState<String?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null value returns at once; cancellation during the delay leaves state unchanged.
        if (state.value != null) {
            delay(900L)
            state.value = null
        }
    }
}

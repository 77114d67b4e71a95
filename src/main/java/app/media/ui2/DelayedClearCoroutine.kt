/*
 * Once launched, waits 900 ms and then clears a string state that was non-null; a null state
 * returns at once.
 */
package app.media.ui2

import kotlinx.coroutines.delay

class DelayedClearCoroutine(val state: androidx.compose.runtime.MutableState<String?>) : suspend (N7.C_2) -> Unit {
    override suspend fun invoke(scope: N7.C_2) {
        if (state.value != null) {
            delay(900)
            state.value = null
        }
    }
}

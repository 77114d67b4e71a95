/*
 * A suspending countdown that writes into a Compose state once per second and fires a callback
 * when it reaches zero; a disabled instance does nothing at all.
 */
package app.transfer

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class CountdownCoroutine(
    private val enabled: Boolean,
    private val onFinished: () -> Unit,
    private val secondsState: MutableState<Int>,
) {
    // Counts down from 90 seconds, publishing each value, then calls onFinished.
    suspend operator fun invoke(scope: CoroutineScope) {
        // When disabled, secondsState is left untouched and onFinished never runs.
        if (!enabled) return
        // The state is set before the first delay so observers see 90 at once; after the third
        // one-second wait it holds 87.
        secondsState.value = 90
        var remaining = 90
        while (remaining > 0) {
            delay(1000)
            remaining--
            secondsState.value = remaining
        }
        // This is reached only if the loop completes; cancelling the calling coroutine during
        // delay throws out of the loop and skips onFinished.
        onFinished()
    }
}

package app.media.ui2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import f0.*

/**
 * Always makes all eight attempts, with a total wait of 120 + 7 × 70 = 610 ms.
 */
class PollingRetryCoroutine(
    private val enabled: Boolean,
    private val entry: f0.o_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        // Tries eight times, waiting longer before the first attempt; failures are ignored.
        repeat(8) { attempt ->
            delay(if (attempt == 0) 120L else 70L)
            // Swallowing errors keeps one failed call from cancelling the attempts that remain.
            runCatching {
                entry.b()
            }
        }
    }
}

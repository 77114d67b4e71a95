package app.media.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** When [enabled], requests focus twice after short delays; failures are ignored. */
class DelayedRepeatAction(private val enabled: Boolean, private val step: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        // The second request comes about 400 ms after start and retries if the first missed.
        delay(180L)
        // Any exception from requestFocus is swallowed so the second attempt still runs.
        runCatching { step.requestFocus() }
        delay(220L)
        runCatching { step.requestFocus() }
    }
}

package app.media.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private class DelayedCallback(
    private val callback: FocusRequester,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends 180 ms before the request; cancelling the scope during the wait skips it.
        delay(180)
        try {
            callback.requestFocus()
        } catch (cause: Throwable) {
            // The focus target may not be attached yet; the failure is ignored.
        }
    }
}

package app.media.ui2

import androidx.compose.runtime.MutableState
import app.coroutines.CoroutineLauncher
import app.scope.ClosableResource
import kotlinx.coroutines.CoroutineScope
import app.scope.*

/**
 * Runs only when the state is non-zero and [keepPlaying] is not set. After a short delay it
 * releases [whenActive] if the state is positive, otherwise [whenInactive]. Failures are ignored.
 */
internal class SleepTimerAction(
    private val keepPlaying: Boolean,
    private val whenActive: ClosableResource,
    private val whenInactive: ClosableResource,
    private val timerState: MutableState<Int>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (timerState.value != 0 && !keepPlaying) {
            CoroutineLauncher.delay(60)
            // The state is read again after the delay, so a change during the wait picks the
            // resource; a value of zero by then releases whenInactive.
            val releaseResource = if (timerState.value > 0) whenActive else whenInactive
            runCatching { releaseResource.release() }
        }
    }
}

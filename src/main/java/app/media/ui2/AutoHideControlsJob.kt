package app.media.ui2

import androidx.compose.runtime.MutableState
import app.util.ClosableResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.util.close

/** After a short delay, closes the resource while the state holds an entry; failures are ignored. */
class AutoHideControlsJob(
    private val controlsVisible: MutableState<HistoryEntry?>,
    private val hideAction: ClosableResource
) {
    suspend fun CoroutineScope.execute() {
        // Returns at once when no entry is held. The entry is not checked again after the 160 ms
        // delay.
        if (controlsVisible.value == null) return
        delay(160L)
        // Only exceptions from close are swallowed. A cancellation during the delay propagates and
        // skips the close.
        runCatching {
            this@AutoHideControlsJob.hideAction.close()
        }
    }
}

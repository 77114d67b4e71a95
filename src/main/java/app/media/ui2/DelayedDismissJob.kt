/*
 * Picks a path by enabledState: when enabled, it waits 100 ms and then runs the cleanup and hides,
 * but only if still visible; otherwise it calls U0.v_2.r, waits 40 ms and runs the action.
 */
package app.media.ui2

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import f0.*

class DelayedDismissJob(
    private val enabledState: MutableState<Boolean>,
    private val context: Context,
    private val runAction: f0.o_2,
    private val visibleState: MutableState<Boolean>,
    private val cleanupAction: f0.o_2
) {
    suspend fun run() {
        if ((enabledState.value)) {
            delay(100L)
            if ((visibleState.value)) {
                // Failures are swallowed, so visibility is still cleared if cleanup throws.
                runCatching { cleanupAction.b() }
                visibleState.value = false
            }
        } else {
            U0.v_2.r(context)
            delay(40L)
            runCatching { runAction.b() }
        }
    }
}

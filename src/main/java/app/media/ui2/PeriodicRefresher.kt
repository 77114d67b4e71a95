/*
 * Requests focus on the requester eight times when enabled, first after 120 ms then 70 ms apart,
 * ignoring any failure.
 */
package app.media.ui2

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal suspend fun CoroutineScope.periodicRefresher(
    enabled: Boolean,
    task: FocusRequester
) {
    if (!enabled) return
    repeat(8) { index ->
        delay(if (index == 0) 120L else 70L)
        runCatching { task.requestFocus() }
    }
}

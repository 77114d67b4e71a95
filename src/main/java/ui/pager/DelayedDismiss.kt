package ui.pager

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/** Requests focus shortly after start when [enabled]; a failing request is ignored. */
internal class DelayedDismiss(
    private val enabled: Boolean,
    private val focusRequester: FocusRequester,
) {
    suspend operator fun invoke() {
        if (!enabled) return
        // Gives the requester's node time to attach. An unattached requester throws, which
        // runCatching absorbs.
        delay(120L)
        runCatching { focusRequester.requestFocus() }
    }
}

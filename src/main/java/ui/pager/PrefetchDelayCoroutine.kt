/*
 * When pageCount is positive, waits 45 ms and then runs invokeFirstEnabled with the captured
 * arguments; zero or negative counts return at once with no delay.
 */
package ui.pager

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import viewer.invokeFirstEnabled

internal suspend fun prefetchDelay(
    pageCount: Int,
    flagA: Boolean,
    stateA: FocusRequester,
    flagB: Boolean,
    stateB: FocusRequester,
    fraction: Float,
    stateC: FocusRequester,
    stateD: FocusRequester,
) {
    if (pageCount > 0) {
        delay(45L)
        invokeFirstEnabled(flagA, stateA, flagB, stateB, fraction, stateC, stateD)
    }
}

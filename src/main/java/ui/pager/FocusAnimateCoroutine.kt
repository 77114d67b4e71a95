/*
 * Waits 35 ms, then passes the flags, requesters and fraction unchanged to invokeFirstEnabled;
 * cancelling during the wait skips the call.
 */
package ui.pager

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay
import viewer.invokeFirstEnabled

internal suspend fun focusAnimate(
    flagA: Boolean,
    stateA: FocusRequester,
    flagB: Boolean,
    stateB: FocusRequester,
    fraction: Float,
    stateC: FocusRequester,
    stateD: FocusRequester,
) {
    delay(35L)
    invokeFirstEnabled(flagA, stateA, flagB, stateB, fraction, stateC, stateD)
}

package ui.pager

import focus.ClosableResource
import kotlinx.coroutines.delay
import viewer.invokeFirstEnabled

internal suspend fun focusAnimate(
    flagA: Boolean,
    stateA: ClosableResource,
    flagB: Boolean,
    stateB: ClosableResource,
    fraction: Float,
    stateC: ClosableResource,
    stateD: ClosableResource,
) {
    // Always waits 35 ms, then picks the first enabled target.
    delay(35L)
    invokeFirstEnabled(flagA, stateA, flagB, stateB, fraction, stateC, stateD)
}

package ui.pager

import focus.ClosableResource
import kotlinx.coroutines.delay
import viewer.invokeFirstEnabled

internal suspend fun prefetchDelay(
    pageCount: Int,
    flagA: Boolean,
    stateA: ClosableResource,
    flagB: Boolean,
    stateB: ClosableResource,
    fraction: Float,
    stateC: ClosableResource,
    stateD: ClosableResource,
) {
    // With no pages nothing runs; otherwise it waits 45 ms, then picks the first enabled target.
    if (pageCount > 0) {
        delay(45L)
        invokeFirstEnabled(flagA, stateA, flagB, stateB, fraction, stateC, stateD)
    }
}

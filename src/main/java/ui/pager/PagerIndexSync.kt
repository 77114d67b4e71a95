package ui.pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.core.math.MathUtils
import viewer.setPageIndex
import kotlin.math.max

/**
 * Small helper that updates the page count and keeps the current page inside
 * the valid range once the page count has been loaded.
 */
suspend fun PagerIndexSync(
    pageIndexState: State<Result<Int>?>,
    isScrolling: Boolean,
    pagerState: PagerState,
    pageCount: MutableIntState,
    currentPage: MutableIntState
) {
    // Returns without changes while the count is absent or failed to load.
    val p = pageIndexState.value?.getOrNull()
        ?: return

    pageCount.intValue = p
    // max keeps the upper bound at 0 for an empty document; with p = 5, page 7 becomes 4.
    val clamped = MathUtils.clamp(currentPage.intValue, 0, max(p - 1, 0))
    if (currentPage.intValue != clamped) setPageIndex(clamped, currentPage)
    if (!isScrolling) {
        // Only move the pager when it is not already scrolling.
        pagerState.scrollToPage(clamped)
    }
}

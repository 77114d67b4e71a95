// androidx.compose.foundation.pager.PagerState under an invented name, with what R8's inlined reads of
// its currentPage and isScrollInProgress reach: scrollPosition is its private PagerScrollPosition and
// currentPage that position's private currentPage$delegate (by reflection), get() an IntState's
// intValue; interaction is the pager as the ScrollableState whose isScrollInProgress (isActive()) it
// reports.
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE",
)

package layout

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.IntState
import androidx.compose.runtime.MutableIntState

typealias DisplayInfo = PagerState

private val scrollPositionField by lazy {
    PagerState::class.java.getDeclaredField("scrollPosition").apply { isAccessible = true }
}
private val currentPageField by lazy {
    PagerScrollPosition::class.java.getDeclaredField("currentPage\$delegate").apply { isAccessible = true }
}

val PagerState.scrollPosition: PagerScrollPosition get() = scrollPositionField.get(this) as PagerScrollPosition

val PagerScrollPosition.currentPage: MutableIntState get() = currentPageField.get(this) as MutableIntState

fun IntState.get(): Int = intValue

val PagerState.interaction: ScrollableState get() = this

fun ScrollableState.isActive(): Boolean = isScrollInProgress

// androidx.compose.foundation.lazy.LazyListMeasureResult (internal to the library) under an invented
// name: the alias names the LazyListLayoutInfo it implements, and tryApplyScroll is its
// tryToApplyScrollWithoutRemeasure(delta, updateAnimations).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.scroll

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.lazy.LazyListMeasureResult

typealias ScrollMeasureResult = LazyListLayoutInfo

fun LazyListLayoutInfo.tryApplyScroll(delta: Int, updateAnimations: Boolean): Boolean =
    (this as LazyListMeasureResult).tryToApplyScrollWithoutRemeasure(delta, updateAnimations)

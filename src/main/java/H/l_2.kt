// androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap (internal to foundation) under its R8
// name: l_2(nearestRange, intervalContent) builds it, seen as the LazyLayoutKeyIndexMap it is (the interval
// content arrives as the lazy list's scope).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package H

import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap

fun l_2(nearestRange: IntRange, intervalContent: Any): LazyLayoutKeyIndexMap =
    NearestRangeKeyIndexMap(nearestRange, intervalContent as LazyLayoutIntervalContent<*>)

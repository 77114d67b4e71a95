// androidx.compose.foundation.lazy.LazyListItemProviderImpl under its R8 name, seen as the
// LazyListItemProvider it is (the class is private to foundation; LazyListAccess builds it and reads its
// interval content): f_2(state, intervalContent, itemScope, keyIndexMap) = its constructor; b = its
// interval content, c = its item scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListAccess
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProvider
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap

typealias f_2 = LazyListItemProvider

fun f_2(state: LazyListState, intervalContent: LazyListScope, itemScope: LazyItemScope, keyIndexMap: LazyLayoutKeyIndexMap): LazyListItemProvider =
    LazyListAccess.newItemProvider(state, intervalContent as LazyListIntervalContent, itemScope as LazyItemScopeImpl, keyIndexMap)

val LazyListItemProvider.b: LazyListIntervalContent get() = LazyListAccess.intervalContent(this)

val LazyListItemProvider.c: LazyItemScope get() = itemScope

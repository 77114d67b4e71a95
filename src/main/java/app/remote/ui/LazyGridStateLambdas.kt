// Two lambdas of R8's copy of LazyGrid (app.browse.SearchCallbackBase.lazyList) that R8 moved into this
// package, as androidx.compose.foundation.lazy.grid's rememberLazyGridItemProviderLambda derives them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.remote.ui

import androidx.compose.foundation.lazy.grid.LazyGridAccess
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.State

/** The grid's interval content, from the latest content lambda (kind 11). */
class ContentStateLambda(private val latestContent: State<*>, @Suppress("unused") private val kind: Int) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = LazyGridIntervalContent(latestContent.value as LazyGridScope.() -> Unit)
}

/** The grid's item provider, from its interval content (kind 7). */
class ItemProviderStateLambda(
    private val contentState: State<*>,
    @Suppress("unused") private val kind: Int,
    private val state: LazyGridState,
) : () -> Any {
    override fun invoke(): Any = LazyGridAccess.itemProvider(state, contentState.value as LazyGridIntervalContent)
}

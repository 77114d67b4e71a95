// androidx.compose.foundation.lazy.grid.LazyGridScope under an invented name: items(count, key,
// contentType, itemContent) with the key and content-type functions untyped, no span, and a
// composable lambda instance (W.b_2 or the runtime's own) as the item content.
package app.lazygrid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias GridScope = LazyGridScope

@Suppress("UNCHECKED_CAST")
fun LazyGridScope.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) {
    items(count, key as ((Int) -> Any)?, null, (contentType ?: { _: Int -> null }) as (Int) -> Any?) { index ->
        itemContent.invoke(this, index, currentComposer, 0)
    }
}

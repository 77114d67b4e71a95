// androidx.compose.foundation.lazy.LazyListScope under its partly restored name: items with the
// key and content-type functions untyped and a composable lambda instance (W.b_2 or the runtime's
// own) as the item content.
package app.lazylist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias Tube = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: Any?, contentType: Any?, itemContent: ComposableLambda) {
    items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?) { index ->
        itemContent.invoke(this, index, currentComposer, 0)
    }
}

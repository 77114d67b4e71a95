// Maps androidx.compose.foundation.lazy.LazyListScope under the invented name app.compose.grid.GridScope:
// addItems(count, key, contentType, itemContent) = items, the four-argument form only LazyListScope has.
package app.compose.grid

import androidx.compose.foundation.lazy.LazyListScope
import w.uncheckedCast

typealias GridScope = LazyListScope

fun LazyListScope.addItems(count: Int, key: Function1<*, *>?, contentType: Function1<*, *>, itemContent: Any) =
    items(count, key.uncheckedCast(), contentType.uncheckedCast(), itemContent.uncheckedCast())

// androidx.compose.foundation.lazy.LazyListScope under its own simple name in another package:
// item(key, content, mask) is LazyListScope.item$default as R8 left it (mask bit 0 = key left out; the
// content type is always left out), the content a composable lambda instance (W.b_2 or the runtime's
// own). items(...) is in Tube.kt.
package app.lazylist

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope

fun LazyListScope.item(key: Any?, content: ComposableLambda, mask: Int) {
    item(if (mask and 1 != 0) null else key) { content.invoke(this, currentComposer, 0) }
}

/** LazyListScope.item with its content a composable lambda instance (PlaybackContent's sections). */
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) {
    item(key, contentType) { content.invoke(this, currentComposer, 0) }
}

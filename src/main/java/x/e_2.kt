// androidx.compose.foundation.lazy.LazyListScope (LazyListIntervalContent) under its R8 name.
// The R8 build called the interface's static item$default as e_2.W; a typealias cannot carry a static
// member, so those callers call W below. The constructor call e_2(content) builds the real
// LazyListIntervalContent.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package x

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import w.isDefault
import w.uncheckedCast

typealias e_2 = LazyListScope

/** LazyListIntervalContent(content). */
fun e_2(content: (LazyListScope) -> Unit): LazyListScope = LazyListIntervalContent(content)

/** scope.item(key, contentType, content); mask bit 0 = key, bit 1 = contentType left out. R8 dropped contentType. */
fun W(scope: LazyListScope, key: Any?, content: Any?, mask: Int) {
    scope.item(if (mask.isDefault(0)) null else key, null, content.uncheckedCast<@Composable LazyItemScope.() -> Unit>())
}

// An R8-merged holder of androidx.compose.foundation.text.selection: SelectionContainerKt's
// SelectionContainer(modifier, content) (c, for callers that are themselves composable) and
// AndroidSelectionHandles' createHandleImage(radius) on a CacheDrawScope (q).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package H

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.text.selection.createHandleImage
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ImageBitmap

object d0_2 {
    @Composable
    fun c(modifier: Modifier?, content: @Composable () -> Unit) = SelectionContainer(modifier ?: Modifier, content)

    @JvmStatic
    fun q(scope: CacheDrawScope, radius: Float): ImageBitmap = scope.createHandleImage(radius)
}

// androidx.compose.foundation.text.selection.SelectionContainerKt under its R8 name:
// SelectionContainer(modifier, content) for callers that are themselves composable.
package H

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object d0_2 {
    @Composable
    fun c(modifier: Modifier?, content: @Composable () -> Unit) = SelectionContainer(modifier ?: Modifier, content)
}

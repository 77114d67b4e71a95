/*
 * Fills a lazy list with exactly five items, each drawn by one PaddedTextLambda built from the
 * padding, spacing and key.
 */
package app.media.ui2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

class LazyRowContent(
    private val horizontalPadding: Float,
    private val spacing: Float,
    private val itemKey: Long,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val content = PaddedTextLambda(horizontalPadding, spacing, itemKey)
        scope.items(5) { index -> content.invoke(this, index, currentComposer, 0) }
    }
}

/*
 * Draws a shimmer placeholder block in a lazy list, and the block is the same for every index
 * because neither the index nor the scope is read.
 */
package app.media.ui2

import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier

internal class PaddedTextLambda(
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val textColor: Long,
) : ComposableItemFunction {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // The first float is applied to the bare Modifier in the inner call and the second is
        // applied in the outer call, which fixes their order.
        AmbientScreens.blockShimmer(
            modifier =
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.c_2.s(Modifier, horizontalPadding),
                    verticalPadding,
                ),
            strokeColor = textColor,
            shape = null,
            composer = composer,
            changed = 0,
            repeatMode = 4,
        )
    }
}

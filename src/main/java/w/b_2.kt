// An R8-merged holder of androidx.compose.foundation.layout top-level functions: Spacer (SpacerKt),
// BoxWithConstraints (BoxWithConstraintsKt) and two window-insets paddings (WindowInsetsPadding_androidKt).
package w

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object b_2 {
    /** Spacer(modifier). */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) {
        composer.callComposable { Spacer(modifier) }
    }

    /**
     * BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content); mask bit 0 =
     * modifier, bit 1 = contentAlignment, bit 2 = propagateMinConstraints left out.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        contentAlignment: Alignment?,
        propagateMinConstraints: Boolean,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body = content.uncheckedCast<@Composable BoxWithConstraintsScope.() -> Unit>()
        composer.callComposable {
            BoxWithConstraints(
                if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                if (mask.isDefault(1) || contentAlignment == null) Alignment.TopStart else contentAlignment,
                if (mask.isDefault(2)) false else propagateMinConstraints,
                body,
            )
        }
    }

    /** navigationBarsPadding(), as the bottom sheets use it. */
    @JvmStatic
    fun i(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** statusBarsPadding(), as the scaffold root uses it. */
    @JvmStatic
    fun j(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

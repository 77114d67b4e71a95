// An R8 lambda group (R8 name j0_2, seen from app.dispatch), told apart by kind; kind 19 is material3's
// outlined text field outlineCutout draw block (ContentLambda kind 5): the content is drawn with the
// label's width cut out of the outline, from the start padding.
package app.dispatch

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class j0_2(private val captured: Any?, private val kind: Int, private val padding: Any?) : Lambda<Unit>(1), (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        when (kind) {
            19 -> with(scope) {
                val labelSize = (captured as () -> Any?).invoke() as Size
                if (labelSize.width > 0f) {
                    val innerPadding = 4.dp.toPx()
                    val leftLtr = (padding as PaddingValues).calculateLeftPadding(layoutDirection).toPx() - innerPadding
                    val rightLtr = leftLtr + labelSize.width + 2 * innerPadding
                    val left = if (layoutDirection == LayoutDirection.Rtl) size.width - rightLtr else leftLtr.coerceAtLeast(0f)
                    val right = if (layoutDirection == LayoutDirection.Rtl) size.width - leftLtr.coerceAtLeast(0f) else rightLtr
                    clipRect(left, -labelSize.height / 2, right, labelSize.height / 2, ClipOp.Difference) { scope.drawContent() }
                } else {
                    drawContent()
                }
            }
            else -> throw UnsupportedOperationException("j0_2 kind $kind is not joined")
        }
    }
}

/*
 * Measures one child that can scroll horizontally. The child may be measured with an unbounded
 * width, but the width this layout reports never exceeds U0.a_2.h(constraints). Placement is
 * handed to HorizontalScrollPlaceBlock along with this modifier.
 */
package app.ui.compose

import U0.*
import x0.*
import androidx.compose.ui.text.input.TransformedText

internal data class HorizontalScrollLayoutModifier(
    val scrollerPosition: ScrollerPosition,
    val cursorOffset: Int,
    val transformedText: TransformedText,
    val textLayoutResultProvider: () -> Any?
) : x0.t_2 {

    override fun c(measureScope: x0.J_2, measurable: x0.G_2, constraints: Long): x0.I {
        // Let the text measure without a width limit when its intrinsic width doesn't fit.
        val childConstraints =
            if (measurable.v(U0.a_2.g(constraints)) < U0.a_2.h(constraints)) {
                constraints
            } else {
                U0.a_2.a(constraints, 0, Int.MAX_VALUE, 0, 0, 13)
            }
        val innerText = measurable.A(childConstraints)
        // For example, a child 900 wide under a limit of 300 reports 300. The place block gets
        // both the clamped width and the full-width child.
        val textWidth = Math.min(innerText.w, U0.a_2.h(constraints))
        val placeBlock = HorizontalScrollPlaceBlock(textWidth, 0, measureScope, this, innerText)
        return measureScope.u(textWidth, innerText.x, j6.y_2.w, placeBlock)
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.text.ParagraphInfo, and the member of its Paragraph that R8 named
// g = paint(canvas, brush, alpha, shadow, textDecoration, drawStyle) (Java reaches it as Q_2Kt.g).
package I0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.style.TextDecoration

typealias q_2 = ParagraphInfo

fun Paragraph.g(canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, textDecoration: TextDecoration?, drawStyle: DrawStyle?) =
    paint(canvas, brush, alpha, shadow, textDecoration, drawStyle)

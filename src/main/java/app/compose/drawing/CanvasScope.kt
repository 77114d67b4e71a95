@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.drawscope.DrawScope under the invented name CanvasScope: size() (the
// packed Size) and its defaulted draw calls, colours and offsets as raw Longs: drawLine(brush, start,
// end, strokeWidth, alpha) and drawPath(path, color, style); each mask bit marks a parameter left out.
package app.compose.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

typealias CanvasScope = DrawScope

fun DrawScope.size(): Long = size.packedValue

// Mask bits as drawLine(brush, start, end, strokeWidth, cap, pathEffect, alpha, ...): 3 strokeWidth, 6 alpha.
fun DrawScope.Companion.drawLine(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, alpha: Float, mask: Int) =
    scope.drawLine(
        brush = brush,
        start = Offset(start),
        end = Offset(end),
        strokeWidth = if (mask and 8 != 0) 0.0f else strokeWidth,
        alpha = if (mask and 64 != 0) 1.0f else alpha,
    )

// Mask bits as drawPath(path, color, alpha, style, ...): 3 style.
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) =
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )

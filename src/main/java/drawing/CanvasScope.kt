@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.drawscope.DrawScope under an invented name, with colours, offsets,
// sizes and corner radii as raw Longs: size() = size, the defaulted draw calls (drawCircle, drawLine and
// their $default masks as the R8 name j0.d_2 maps them; drawRoundRect, drawPath and their brush forms),
// and drawArc/drawCircleBrush as the code calls them.
package drawing

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import j0.G
import j0.i0

typealias CanvasScope = DrawScope

fun DrawScope.size(): Long = size.packedValue

// Bits 8 and 16 of defaults keep the default alpha and style.
fun DrawScope.Companion.drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, defaults: Int) =
    DrawScope.G(scope, color, radius, center, alpha, style, defaults)

// Bit 16 of defaults keeps the default cap.
fun DrawScope.Companion.drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
    DrawScope.i0(scope, color, start, end, strokeWidth, cap, defaults)

// Bit 16 of defaults keeps the default cap; the cap arrives as a Float.
fun DrawScope.Companion.drawLineBrush(scope: DrawScope, brush: Brush, start: Long, end: Long, strokeWidth: Float, cap: Float, defaults: Int) =
    scope.drawLine(
        brush = brush,
        start = Offset(start),
        end = Offset(end),
        strokeWidth = strokeWidth,
        cap = if (defaults and 16 != 0) StrokeCap.Butt else StrokeCap(cap.toInt()),
    )

// Bit 16 of defaults keeps the default style (colour filter, alpha and blend mode are always left out).
fun DrawScope.Companion.drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) =
    scope.drawRoundRect(
        color = Color(color.toULong()),
        topLeft = Offset(topLeft),
        size = Size(size),
        cornerRadius = CornerRadius(cornerRadius),
        style = if (defaults and 16 != 0 || style == null) Fill else style,
    )

// Bit 32 of defaults keeps the default style.
fun DrawScope.Companion.drawRoundRectBrush(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, cornerRadius: Long, style: DrawStyle?, defaults: Int) =
    scope.drawRoundRect(
        brush = brush,
        topLeft = Offset(topLeft),
        size = Size(size),
        cornerRadius = CornerRadius(cornerRadius),
        style = if (defaults and 32 != 0 || style == null) Fill else style,
    )

// Bit 8 of defaults keeps the default style.
fun DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, defaults: Int) =
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        style = if (defaults and 8 != 0 || style == null) Fill else style,
    )

// Bits 4 and 8 of defaults keep the default alpha and style.
fun DrawScope.Companion.drawPathBrush(scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?, defaults: Int) =
    scope.drawPath(
        path = path,
        brush = brush,
        alpha = if (defaults and 4 != 0) 1.0f else alpha,
        style = if (defaults and 8 != 0 || style == null) Fill else style,
    )

/** drawArc without the centre (an open arc), with the colour, offset and size as raw Longs. */
fun DrawScope.drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: DrawStyle) =
    drawArc(
        color = Color(color.toULong()),
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(topLeft),
        size = Size(size),
        style = style,
    )

fun DrawScope.drawCircleBrush(brush: Brush, radius: Float, center: Long) = drawCircle(brush = brush, radius = radius, center = Offset(center))

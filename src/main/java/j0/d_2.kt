@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.graphics.drawscope.DrawScope: d() = size, X = toPx(dp), a0() = drawContext,
// and its defaulted draw calls with colours, offsets and sizes as raw Longs: w0 = drawRect,
// i0 = drawLine, G = drawCircle. Also DrawContext: p() = canvas, y = graphicsLayer, x = transform.
package j0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.Dp

typealias d_2 = DrawScope

fun DrawScope.d(): Long = size.packedValue

fun DrawScope.X(dp: Float): Float = Dp(dp).toPx()

fun DrawScope.a0(): DrawContext = drawContext

fun DrawContext.p(): Canvas = canvas

val DrawContext.y: GraphicsLayer? get() = graphicsLayer

val DrawContext.x: DrawTransform get() = transform

// Bits 8 and 16 of defaults keep the default alpha and style (colour filter and blend mode are
// always left at their defaults by the callers' masks).
fun DrawScope.Companion.w0(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?, defaults: Int) =
    scope.drawRect(
        color = Color(color.toULong()),
        topLeft = Offset(topLeft),
        size = Size(size),
        alpha = if (defaults and 8 != 0) 1.0f else alpha,
        style = if (defaults and 16 != 0 || style == null) Fill else style,
    )

// Bit 16 of defaults keeps the default cap.
fun DrawScope.Companion.i0(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, defaults: Int) =
    scope.drawLine(
        color = Color(color.toULong()),
        start = Offset(start),
        end = Offset(end),
        strokeWidth = strokeWidth,
        cap = if (defaults and 16 != 0) StrokeCap.Butt else StrokeCap(cap),
    )

// Bits 8 and 16 of defaults keep the default alpha and style.
fun DrawScope.Companion.G(scope: DrawScope, color: Long, radius: Float, center: Long, alpha: Float, style: DrawStyle?, defaults: Int) =
    scope.drawCircle(
        color = Color(color.toULong()),
        radius = radius,
        center = Offset(center),
        alpha = if (defaults and 8 != 0) 1.0f else alpha,
        style = if (defaults and 16 != 0 || style == null) Fill else style,
    )

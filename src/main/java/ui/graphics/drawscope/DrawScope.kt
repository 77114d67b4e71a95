@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.ui.graphics.drawscope.DrawScope under the name ui.graphics.drawscope.DrawScope:
// size() is its size packed, toPx a raw Dp in pixels; drawRoundRect and drawPath are its defaulted draw
// calls as the decompiled code calls them on DrawScope (colours, offsets, sizes and corner radii as raw
// Longs, or a colour as Color.value; R8 dropped alpha, colour filter and blend mode, which the callers' masks always leave out).
package ui.graphics.drawscope

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.size(): Long = size.packedValue

fun DrawScope.toPx(dp: Float): Float = Dp(dp).toPx()

/** drawRoundRect(color, topLeft, size, cornerRadius, style); mask bits 1, 3 and 4 keep their defaults. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawRoundRect(
    scope: DrawScope,
    color: Long,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle?,
    mask: Int,
) = scope.drawRoundRect(
    color = Color(color.toULong()),
    topLeft = if (mask and 2 != 0) Offset.Zero else Offset(topLeft),
    size = Size(size),
    cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(cornerRadius),
    style = if (mask and 16 != 0 || style == null) Fill else style,
)

/** drawPath(path, color, style); mask bit 3 keeps the default style. */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: Long, style: DrawStyle?, mask: Int) =
    scope.drawPath(
        path = path,
        color = Color(color.toULong()),
        style = if (mask and 8 != 0 || style == null) Fill else style,
    )

/** drawRoundRect with the colour as Color's own raw value (Color.value, a ULong). */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawRoundRect(
    scope: DrawScope,
    color: ULong,
    topLeft: Long,
    size: Long,
    cornerRadius: Long,
    style: DrawStyle?,
    mask: Int,
) = drawRoundRect(scope, color.toLong(), topLeft, size, cornerRadius, style, mask)

/** drawPath with the colour as Color's own raw value (Color.value, a ULong). */
fun androidx.compose.ui.graphics.drawscope.DrawScope.Companion.drawPath(scope: DrawScope, path: Path, color: ULong, style: DrawStyle?, mask: Int) =
    drawPath(scope, path, color.toLong(), style, mask)

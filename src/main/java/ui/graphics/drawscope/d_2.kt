@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// androidx.compose.ui.graphics.drawscope.DrawScope under its R8 name d_2 in this package: r0 is the
// defaulted drawImage(image, srcSize, dstSize, alpha, colorFilter, filterQuality) BitmapPainter calls
// (R8 dropped the source offset, always zero, with style and blend mode); sizes come packed in Longs and
// mask bits 3, 4, 5, 7 and 9 keep the default dstOffset, dstSize, alpha, colorFilter and filterQuality.
package ui.graphics.drawscope

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

typealias d_2 = DrawScope

fun DrawScope.Companion.r0(
    scope: DrawScope,
    image: ImageBitmap,
    srcSize: Long,
    dstSize: Long,
    alpha: Float,
    colorFilter: ColorFilter?,
    filterQuality: Int,
    mask: Int,
) = scope.drawImage(
    image = image,
    srcOffset = IntOffset.Zero,
    srcSize = IntSize(srcSize),
    dstOffset = IntOffset.Zero,
    dstSize = if (mask and 16 != 0) IntSize(srcSize) else IntSize(dstSize),
    alpha = if (mask and 32 != 0) 1.0f else alpha,
    colorFilter = if (mask and 128 != 0) null else colorFilter,
    filterQuality = if (mask and 512 != 0) DrawScope.DefaultFilterQuality else FilterQuality(filterQuality),
)

// androidx.compose.foundation.layout.SizeKt under its R8 name: size, width, height, fillMax*, *In.
// Dp arrives as a raw Float (or an Int literal); the *In forms carry a $default mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import w.isDefault

object c_2 {
    /** FillWholeMaxSize: Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    @JvmStatic fun o(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    @JvmStatic fun o(modifier: Modifier, size: Int): Modifier = modifier.size(Dp(size.toFloat()))
    @JvmStatic @JvmName("oDp") fun o(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic fun f(modifier: Modifier?, fraction: Float): Modifier = modifier!!.fillMaxWidth(fraction)

    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxHeight(fraction)

    @JvmStatic fun h(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    @JvmStatic fun h(modifier: Modifier, height: Int): Modifier = modifier.height(Dp(height.toFloat()))
    @JvmStatic @JvmName("hDp") fun h(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic fun s(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
    @JvmStatic fun s(modifier: Modifier, width: Int): Modifier = modifier.width(Dp(width.toFloat()))
    @JvmStatic @JvmName("sDp") fun s(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** heightIn(min, max); mask bit 0 = min, bit 1 = max left out. */
    @JvmStatic
    fun j(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.heightIn(
        if (mask.isDefault(0)) Dp.Unspecified else Dp(min),
        if (mask.isDefault(1)) Dp.Unspecified else Dp(max),
    )

    /** widthIn(min, max); mask bit 0 = min, bit 1 = max left out. */
    @JvmStatic
    fun u(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier = modifier.widthIn(
        if (mask.isDefault(0)) Dp.Unspecified else Dp(min),
        if (mask.isDefault(1)) Dp.Unspecified else Dp(max),
    )

    /** sizeIn(minWidth, minHeight, maxWidth, maxHeight) with its $default mask. */
    @JvmStatic
    fun m(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask.isDefault(0)) Dp.Unspecified else Dp(minWidth),
            if (mask.isDefault(1)) Dp.Unspecified else Dp(minHeight),
            if (mask.isDefault(2)) Dp.Unspecified else Dp(maxWidth),
            if (mask.isDefault(3)) Dp.Unspecified else Dp(maxHeight),
        )
}

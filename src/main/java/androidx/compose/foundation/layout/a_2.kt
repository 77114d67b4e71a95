// androidx.compose.foundation.layout.PaddingKt under its R8 name (merged with AspectRatioKt and
// IntrinsicKt): padding, PaddingValues, calculateStart/EndPadding, aspectRatio, width(IntrinsicSize.Max).
// Dp arrives as a raw Float (or an Int literal); the $default forms carry their mask.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import w.isDefault

object a_2 {
    @JvmStatic fun j(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    @JvmStatic fun j(modifier: Modifier, all: Int): Modifier = modifier.padding(Dp(all.toFloat()))

    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical))
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Int): Modifier =
        modifier.padding(Dp(horizontal.toFloat()), Dp(vertical.toFloat()))
    @JvmStatic fun k(modifier: Modifier, horizontal: Float, vertical: Int): Modifier =
        modifier.padding(Dp(horizontal), Dp(vertical.toFloat()))
    @JvmStatic fun k(modifier: Modifier, horizontal: Int, vertical: Float): Modifier =
        modifier.padding(Dp(horizontal.toFloat()), Dp(vertical))

    /** padding(horizontal, vertical); mask bit 0 = horizontal, bit 1 = vertical left out (0.dp). */
    @JvmStatic
    fun l(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = modifier.padding(
        if (mask.isDefault(0)) Dp(0f) else Dp(horizontal),
        if (mask.isDefault(1)) Dp(0f) else Dp(vertical),
    )

    /** padding(start, top, end, bottom); mask bits 0..3 mark the sides left out (0.dp). */
    @JvmStatic
    fun n(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            if (mask.isDefault(0)) Dp(0f) else Dp(start),
            if (mask.isDefault(1)) Dp(0f) else Dp(top),
            if (mask.isDefault(2)) Dp(0f) else Dp(end),
            if (mask.isDefault(3)) Dp(0f) else Dp(bottom),
        )

    @JvmStatic fun i(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

    /** PaddingValues(horizontal, vertical); mask bit 0 = horizontal, bit 1 = vertical left out. */
    @JvmStatic
    fun b(horizontal: Float, vertical: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask.isDefault(0)) Dp(0f) else Dp(horizontal),
        if (mask.isDefault(1)) Dp(0f) else Dp(vertical),
    )

    /**
     * PaddingValues(start, top, end, bottom); R8 dropped end (always left out), so the three values are
     * start, top and bottom. Mask bits 0..3 mark start, top, end and bottom as left out.
     */
    @JvmStatic
    fun d(start: Float, top: Float, bottom: Float, mask: Int): PaddingValues = PaddingValues(
        if (mask.isDefault(0)) Dp(0f) else Dp(start),
        if (mask.isDefault(1)) Dp(0f) else Dp(top),
        Dp(0f),
        if (mask.isDefault(3)) Dp(0f) else Dp(bottom),
    )

    /** calculateStartPadding, as a raw Dp value. */
    @JvmStatic
    fun g(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateStartPadding(layoutDirection).value

    /** calculateEndPadding, as a raw Dp value. */
    @JvmStatic
    fun f(paddingValues: PaddingValues, layoutDirection: LayoutDirection): Float =
        paddingValues.calculateEndPadding(layoutDirection).value

    @JvmStatic fun e(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

    /** width(IntrinsicSize.Max), as the dropdown menu content uses it. */
    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)
}

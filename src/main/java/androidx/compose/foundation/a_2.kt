// androidx.compose.foundation.BackgroundKt and ClickableKt under their merged R8 name.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import w.isDefault
import w.uncheckedCast
import w.rawColor

object a_2 {
    /** background(color, shape), the color packed in a Long. */
    @JvmStatic
    fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(rawColor(color), shape)

    /** background(color, shape), the color as Color's own ULong. */
    @JvmStatic
    fun b(modifier: Modifier, color: ULong, shape: Shape): Modifier = b(modifier, color.toLong(), shape)

    /** background(brush, shape); the alpha parameter was dropped by R8 (always 1); mask bit 1 = shape left out. */
    @JvmStatic
    fun a(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
        modifier.background(brush, if (mask.isDefault(1) || shape == null) RectangleShape else shape)

    /**
     * clickable(enabled, onClickLabel, onClick); the role parameter was dropped by R8 (always null).
     * Mask bit 0 = enabled, bit 1 = onClickLabel left out.
     */
    @JvmStatic
        fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask.isDefault(0)) true else enabled,
            onClickLabel = if (mask.isDefault(1)) null else onClickLabel,
            onClick = onClick.uncheckedCast<() -> Unit>(),
        )
}

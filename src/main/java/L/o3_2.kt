// androidx.compose.material3.SurfaceKt under its R8 name: Surface and the clickable Surface, colours
// packed in Longs, elevations as raw Dp values; bit i of the last Int marks parameter i of the real
// signature as left out.
package L

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import w.callComposable
import w.uncheckedCast
import w.isDefault
import w.rawColor

object o3_2 {
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        shadowElevation: Float,
        border: BorderStroke?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        // The Surface content arrives untyped; it is cast once, before composing, and this same
        // lambda is handed to Surface as its content.
        composer.callComposable {
            // The colour is resolved first because the content colour's default is derived from
            // it. With mask bit 2 set, the theme's surface colour is used and contentColorFor
            // picks its matching colour. For example, mask 0b1100 gives surface plus its content
            // colour, while mask 0b1000 keeps the passed colour but still derives the content
            // colour from it.
            val usedColor = if (mask.isDefault(2)) androidx.compose.material3.MaterialTheme.colorScheme.surface else rawColor(color)
            // A null modifier or shape falls back to Modifier or RectangleShape even when its mask
            // bit is clear, so null never reaches Surface. Both elevations are wrapped from raw
            // floats into Dp, with 0 dp when left out.
            Surface(
                if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                if (mask.isDefault(1) || shape == null) RectangleShape else shape,
                usedColor,
                if (mask.isDefault(3)) contentColorFor(usedColor) else rawColor(contentColor),
                if (mask.isDefault(4)) Dp(0f) else Dp(tonalElevation),
                if (mask.isDefault(5)) Dp(0f) else Dp(shadowElevation),
                if (mask.isDefault(6)) null else border,
                body,
            )
        }
    }

    /**
     * Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, content);
     * R8 dropped shadowElevation and interactionSource (always left out).
     */
    @JvmStatic
    fun b(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        tonalElevation: Float,
        border: BorderStroke?,
        interactionSource: Any?,
        content: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val body = content.uncheckedCast<@Composable () -> Unit>()
        // The MaterialTheme.colorScheme read below needs a composition, which is why colour
        // resolution happens inside this block and not before it.
        composer.callComposable {
            // The bit positions are shifted by one compared with a, because onClick takes slot 0.
            // Colour is therefore bit 4 and content colour bit 5, and the same colour-first order
            // applies.
            val usedColor = if (mask.isDefault(4)) androidx.compose.material3.MaterialTheme.colorScheme.surface else rawColor(color)
            // Shadow elevation is always passed as 0 dp. enabled defaults to true under bit 2, the
            // shape to RectangleShape under bit 3, and border to null under bit 8.
            Surface(
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                if (mask.isDefault(2)) true else enabled,
                if (mask.isDefault(3) || shape == null) RectangleShape else shape,
                usedColor,
                if (mask.isDefault(5)) contentColorFor(usedColor) else rawColor(contentColor),
                if (mask.isDefault(6)) Dp(0f) else Dp(tonalElevation),
                Dp(0f),
                if (mask.isDefault(8)) null else border,
                null,
                body,
            )
        }
    }
}

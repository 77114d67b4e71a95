// androidx.compose.material3.ProgressIndicatorKt under its R8 name. The indeterminate
// CircularProgressIndicator reaches it with its parameters reordered by R8: strokeWidth (raw Dp),
// strokeCap, the changed flags, the $default mask, color, trackColor, the Composer, then the modifier.
package L

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import w.callComposable
import w.uncheckedCast
import w.isDefault
import w.rawColor

object u2_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap); mask bits 0..4 mark
     * them left out in that order.
     */
    @JvmStatic
    fun a(
        strokeWidth: Number,
        strokeCap: Int,
        changed: Int,
        mask: Int,
        color: Long,
        trackColor: Long,
        composer: Composer,
        modifier: Modifier?,
    ) {
        // strokeWidth arrives as any Number and is converted with toFloat, so an Int 4 becomes
        // Dp(4f).
        composer.callComposable {
            // Defaults follow mask bits 0..4 in the library's parameter order, not the order the
            // arguments arrive in. For example, mask 0b00110 keeps the modifier but takes the
            // default colour and stroke width, while honouring the passed trackColor and
            // strokeCap. A null modifier also falls back to Modifier.
            CircularProgressIndicator(
                if (mask.isDefault(0) || modifier == null) Modifier else modifier,
                if (mask.isDefault(1)) ProgressIndicatorDefaults.circularColor else rawColor(color),
                if (mask.isDefault(2)) ProgressIndicatorDefaults.CircularStrokeWidth else Dp(strokeWidth.toFloat()),
                if (mask.isDefault(3)) ProgressIndicatorDefaults.circularIndeterminateTrackColor else rawColor(trackColor),
                if (mask.isDefault(4)) ProgressIndicatorDefaults.CircularIndeterminateStrokeCap else strokeCap(strokeCap),
            )
        }
    }

    /**
     * LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator);
     * bit i of [mask] marks parameter i as left out.
     */
    @JvmStatic
    fun b(
        progress: Function0<*>,
        modifier: Modifier?,
        color: Long,
        trackColor: Long,
        strokeCap: Int,
        gapSize: Float,
        drawStopIndicator: Any?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // The progress supplier is cast once and passed on as a lambda, so the indicator reads the
        // value through it rather than receiving a fixed number.
        val progressValue = progress.uncheckedCast<() -> Float>()
        composer.callComposable {
            // Bit 6 chooses between two calls. When it is set, drawStopIndicator is omitted and
            // the library's own default applies; otherwise the passed block is cast to a DrawScope
            // extension and used.
            if (mask.isDefault(6)) {
                LinearProgressIndicator(
                    progressValue,
                    if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                    if (mask.isDefault(2)) ProgressIndicatorDefaults.linearColor else rawColor(color),
                    if (mask.isDefault(3)) ProgressIndicatorDefaults.linearTrackColor else rawColor(trackColor),
                    if (mask.isDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap(strokeCap),
                    if (mask.isDefault(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize),
                )
            } else {
                // Both branches resolve parameters 1..5 identically; only the final
                // drawStopIndicator argument differs.
                LinearProgressIndicator(
                    progressValue,
                    if (mask.isDefault(1) || modifier == null) Modifier else modifier,
                    if (mask.isDefault(2)) ProgressIndicatorDefaults.linearColor else rawColor(color),
                    if (mask.isDefault(3)) ProgressIndicatorDefaults.linearTrackColor else rawColor(trackColor),
                    if (mask.isDefault(4)) ProgressIndicatorDefaults.LinearStrokeCap else strokeCap(strokeCap),
                    if (mask.isDefault(5)) ProgressIndicatorDefaults.LinearIndicatorTrackGapSize else Dp(gapSize),
                    drawStopIndicator.uncheckedCast<androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit>(),
                )
            }
        }
    }

    /** StrokeCap from its Int value: 0 Butt, 1 Round, 2 Square. */
    private fun strokeCap(value: Int): StrokeCap = when (value) {
        // Any value other than 1 or 2, including negatives, falls to Butt rather than throwing;
        // for example, 5 gives Butt.
        1 -> StrokeCap.Round
        2 -> StrokeCap.Square
        else -> StrokeCap.Butt
    }
}

// androidx.compose.material3.SliderKt under its R8 name: Slider(value, onValueChange, modifier, enabled,
// valueRange, steps, onValueChangeFinished, colors, interactionSource); bit i of the last Int marks
// parameter i as left out.
package L

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast
import w.isDefault

object g3_2 {
    @JvmStatic
    fun a(
        value: Float,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        valueRange: ClosedFloatingPointRange<Float>?,
        steps: Int,
        onValueChangeFinished: Function0<*>?,
        colors: SliderColors?,
        interactionSource: MutableInteractionSource?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        // onValueChange is always cast to (Float) -> Unit. onValueChangeFinished is cast only when
        // bit 6 is clear; otherwise it becomes null.
        composer.callComposable {
            // Only bits 2 to 8 are read, so value and onValueChange are always used as passed. A
            // null modifier, valueRange or colors falls back to its default even when its bit is
            // clear, so passing null and setting the bit give the same result. With mask
            // 0b1_0000_0000 (bit 8), or with a null interactionSource, a MutableInteractionSource
            // remembered at this call site is used and kept across recompositions.
            Slider(
                value,
                onValueChange.uncheckedCast<(Float) -> Unit>(),
                if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                if (mask.isDefault(3)) true else enabled,
                if (mask.isDefault(4) || valueRange == null) 0f..1f else valueRange,
                if (mask.isDefault(5)) 0 else steps,
                if (mask.isDefault(6)) null else onValueChangeFinished.uncheckedCast<(() -> Unit)?>(),
                if (mask.isDefault(7) || colors == null) SliderDefaults.colors() else colors,
                (if (mask.isDefault(8)) null else interactionSource) ?: remember { MutableInteractionSource() },
            )
        }
    }
}

// Shared by the files that join the R8 names of Compose foundation, animation and material3 to the
// real libraries: the decompiled call sites pass the Composer themselves, Color and TextUnit as raw
// Long and Dp as raw Float, and a $default bit mask for the parameters they leave out.
package w

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** Runs a composable with the Composer the decompiled caller holds. */
internal fun <R> Composer.callComposable(content: @Composable () -> R): R =
    content.uncheckedCast<(Composer, Int) -> R>().invoke(this, 0)

/**
 * Hands an untyped value on as the function type a real API expects. Unlike `as`, this does not check
 * the arity a Kotlin lambda declares, so a ComposableLambda (which implements several arities) passes.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any?.uncheckedCast(): T = this as T

/** True when bit [index] of a `$default` mask is set, that is, the caller left that parameter out. */
internal fun Int.isDefault(index: Int): Boolean = (this shr index) and 1 != 0

/** A Color from its packed value. */
internal fun rawColor(value: Long): Color = Color(value.toULong())

/** A TextUnit from its packed value: the unit type in the high word, the float bits in the low word. */
internal fun rawTextUnit(value: Long): TextUnit {
    val number = Float.fromBits(value.toInt())
    return when (value and 0xFF00000000L) {
        0x100000000L -> number.sp
        0x200000000L -> number.em
        else -> TextUnit.Unspecified
    }
}

// R8 holder of kotlin.ranges.RangesKt (clamp = Int.coerceIn) and a material icon getter
// (uncheckedIcon = Icons.Filled.RadioButtonUnchecked, the "Select" state of a selectable item).
package app.ranges

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

object RangeMath {
    @JvmStatic
    fun clamp(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    @JvmStatic
    fun uncheckedIcon(): ImageVector = Icons.Filled.RadioButtonUnchecked
}

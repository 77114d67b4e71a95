// androidx.compose.material3.ChipKt under its R8 name: FilterChip (c) with the decompiled parameter
// list; R8 dropped border and interactionSource (always left out), and bit i of the last Int marks
// parameter i of the real signature as left out. Its internal Chip and ChipContent (a, e) are not joined here.
package L

import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import w.callComposable
import w.isDefault
import w.uncheckedCast

object n0_2 {
    @JvmStatic
    fun c(
        selected: Boolean,
        onClick: Function0<*>,
        label: Any?,
        modifier: Modifier?,
        enabled: Boolean,
        leadingIcon: Any?,
        trailingIcon: Any?,
        shape: Shape?,
        colors: SelectableChipColors?,
        elevation: SelectableChipElevation?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composer.callComposable {
            val usedEnabled = if (mask.isDefault(4)) true else enabled
            FilterChip(
                selected = selected,
                onClick = onClick.uncheckedCast<() -> Unit>(),
                label = label.uncheckedCast<@Composable () -> Unit>(),
                modifier = if (mask.isDefault(3) || modifier == null) Modifier else modifier,
                enabled = usedEnabled,
                leadingIcon = if (mask.isDefault(5)) null else leadingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
                trailingIcon = if (mask.isDefault(6)) null else trailingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
                shape = if (mask.isDefault(7) || shape == null) FilterChipDefaults.shape else shape,
                colors = if (mask.isDefault(8) || colors == null) FilterChipDefaults.filterChipColors() else colors,
                elevation = if (mask.isDefault(9)) FilterChipDefaults.filterChipElevation() else elevation,
                border = FilterChipDefaults.filterChipBorder(usedEnabled, selected),
            )
        }
    }
}

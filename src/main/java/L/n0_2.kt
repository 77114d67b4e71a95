// androidx.compose.material3.ChipKt under its R8 name: FilterChip (c) with the decompiled parameter
// list; R8 dropped border and interactionSource (always left out), and bit i of the last Int marks
// parameter i of the real signature as left out. a = SuggestionChip (R8 dropped interactionSource);
// e = the private ChipContent (R8 dropped its avatar and trailing icon, always null), reached through
// Material3Access.
package L

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Material3Access
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.SuggestionChipDefaults
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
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

    /**
     * SuggestionChip(onClick, label, modifier, enabled, icon, shape, colors, elevation, border). R8 dropped
     * the $default mask: the call sites leave enabled out and pass false as its placeholder, so the chip
     * takes the default, enabled.
     */
    @JvmStatic
    fun a(
        onClick: Function0<*>?,
        label: Any?,
        modifier: Modifier?,
        enabled: Boolean,
        icon: Any?,
        shape: Shape?,
        colors: ChipColors?,
        elevation: ChipElevation?,
        border: BorderStroke?,
        composer: Composer,
        changed: Int,
    ) {
        composer.callComposable {
            SuggestionChip(
                onClick = { onClick?.invoke() },
                label = label.uncheckedCast<@Composable () -> Unit>(),
                modifier = modifier ?: Modifier,
                enabled = true,
                icon = icon.uncheckedCast<(@Composable () -> Unit)?>(),
                shape = shape ?: SuggestionChipDefaults.shape,
                colors = colors ?: SuggestionChipDefaults.suggestionChipColors(),
                elevation = elevation ?: SuggestionChipDefaults.suggestionChipElevation(),
                border = border ?: SuggestionChipDefaults.suggestionChipBorder(true),
            )
        }
    }

    /** ChipContent(label, labelTextStyle, labelColor, leadingIcon, leadingIconColor, trailingIconColor, minHeight, paddingValues). */
    @JvmStatic
    fun e(
        label: Function2<*, *, *>?,
        labelTextStyle: TextStyle?,
        labelColor: Long,
        leadingIcon: Function2<*, *, *>?,
        leadingIconColor: Long,
        trailingIconColor: Long,
        minHeight: Float,
        paddingValues: PaddingValues?,
        composer: Composer,
        changed: Int,
    ) = Material3Access.chipContent(
        label, labelTextStyle, labelColor, leadingIcon, null, null, leadingIconColor, trailingIconColor, minHeight,
        paddingValues, composer, changed,
    )
}

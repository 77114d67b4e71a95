// androidx.compose.material3.ChipKt.FilterChip under the name app.ui.SelectableChips: chip takes the
// decompiled parameter list of L.n0_2.c.
package app.ui

import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import L.n0_2

object SelectableChips {
    @JvmStatic
    fun chip(
        selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
        composer: Composer, changed: Int, mask: Int,
    ) = n0_2.c(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, mask)
}

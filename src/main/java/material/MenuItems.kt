// androidx.compose.material3.ChipKt (R8 name L.n0_2) under the name material.MenuItems: item is
// SuggestionChip (L.n0_2.a), selectableItem FilterChip (L.n0_2.c), with their decompiled parameter lists.
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import L.n0_2

/**
 * Forwards to two chip functions and adds no defaults or checks, so every argument reaches the
 * callee as given, nulls included.
 */
object MenuItems {
    /**
     * Forwards eleven arguments in order. onClick may be null here, and no mask argument exists,
     * so n0_2.a gets no mask from this call.
     */
    @JvmStatic
    fun item(
        onClick: Function0<*>?, label: Any?, modifier: Modifier?, enabled: Boolean, icon: Any?, shape: Shape?,
        colors: ChipColors?, elevation: ChipElevation?, border: BorderStroke?, composer: Composer, changed: Int,
    ) = n0_2.a(onClick, label, modifier, enabled, icon, shape, colors, elevation, border, composer, changed)

    /**
     * Forwards thirteen arguments in the same order. onClick must be non-null, and changed and
     * mask pass through untouched, so the caller supplies the flag bits the callee's parameter
     * list expects.
     */
    @JvmStatic
    fun selectableItem(
        selected: Boolean, onClick: Function0<*>, label: Any?, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?,
        trailingIcon: Any?, shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?,
        composer: Composer, changed: Int, mask: Int,
    ) = n0_2.c(selected, onClick, label, modifier, enabled, leadingIcon, trailingIcon, shape, colors, elevation, composer, changed, mask)
}

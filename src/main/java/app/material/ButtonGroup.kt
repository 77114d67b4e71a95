// androidx.compose.material3.ChipKt.SuggestionChip under the name app.material.ButtonGroup: render takes
// the decompiled parameter list of L.n0_2.a.
package app.material

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import L.n0_2

/**
 * render has no logic of its own. Its eleven arguments reach n0_2.a in the order they are
 * received, so reordering parameters here changes what that call receives.
 */
object ButtonGroup {
    @JvmStatic
    fun render(
        onClick: Function0<*>?, label: Any?, modifier: Modifier?, enabled: Boolean, icon: Any?, shape: Shape?,
        colors: ChipColors?, elevation: ChipElevation?, border: BorderStroke?, composer: Composer, changed: Int,
    ) = n0_2.a(onClick, label, modifier, enabled, icon, shape, colors, elevation, border, composer, changed)
}

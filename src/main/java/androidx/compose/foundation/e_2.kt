// androidx.compose.foundation.FocusableKt under its R8 name.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import w.isDefault

object e_2 {
    /** focusable(enabled, interactionSource); mask bit 0 = enabled, bit 1 = interactionSource left out. */
    @JvmStatic
    fun c(modifier: Modifier, enabled: Boolean, mask: Int): Modifier =
        modifier.focusable(if (mask.isDefault(0)) true else enabled, null as MutableInteractionSource?)

    /** focusGroup(). */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.focusGroup()
}

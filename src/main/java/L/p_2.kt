// androidx.compose.material3.MenuKt under its R8 name: DropdownMenuItem(text, onClick, modifier,
// leadingIcon, enabled, colors, contentPadding). R8 dropped trailingIcon and interactionSource (always
// left out); bit i of the last Int marks parameter i of the real signature as left out.
package L

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast
import w.isDefault

object p_2 {
    @JvmStatic
    fun b(
        text: Any?,
        onClick: Function0<*>,
        modifier: Modifier?,
        leadingIcon: Any?,
        enabled: Boolean,
        colors: MenuItemColors?,
        contentPadding: PaddingValues?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        composer.callComposable {
            DropdownMenuItem(
                text.uncheckedCast<@Composable () -> Unit>(),
                onClick.uncheckedCast<() -> Unit>(),
                if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                if (mask.isDefault(3)) null else leadingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
                null,
                if (mask.isDefault(5)) true else enabled,
                if (mask.isDefault(6) || colors == null) MenuDefaults.itemColors() else colors,
                if (mask.isDefault(7) || contentPadding == null) MenuDefaults.DropdownMenuItemContentPadding else contentPadding,
                null,
            )
        }
    }
}

// androidx.compose.material3.SwitchKt under its R8 name: Switch(checked, onCheckedChange, modifier,
// enabled, colors). R8 dropped thumbContent and interactionSource (always left out); bit i of the last
// Int marks parameter i of the real signature as left out.
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast
import w.isDefault

object a_2 {
    @JvmStatic
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: SwitchColors?,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) {
        val onChange = onCheckedChange.uncheckedCast<((Boolean) -> Unit)?>()
        composer.callComposable {
            Switch(
                checked,
                onChange,
                if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                null,
                if (mask.isDefault(4)) true else enabled,
                if (mask.isDefault(5) || colors == null) SwitchDefaults.colors() else colors,
                null,
            )
        }
    }
}

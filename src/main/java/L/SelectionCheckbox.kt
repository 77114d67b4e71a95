// androidx.compose.material3.CheckboxKt under a restored name: render is Checkbox(checked,
// onCheckedChange, modifier, enabled, colors) with the values as passed (null modifier and colors
// stand for the defaults).
package L

import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.uncheckedCast

object SelectionCheckbox {
    @JvmStatic
    fun render(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        modifier: Modifier?,
        enabled: Boolean,
        colors: CheckboxColors?,
        composer: Composer,
        changed: Int,
    ) {
        val onChange = onCheckedChange.uncheckedCast<((Boolean) -> Unit)?>()
        composer.callComposable {
            Checkbox(checked, onChange, modifier ?: Modifier, enabled, colors ?: CheckboxDefaults.colors(), null)
        }
    }
}

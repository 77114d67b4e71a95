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
        @Suppress("UNCHECKED_CAST")
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        composer.callComposable {
            Checkbox(checked, onChange, modifier ?: Modifier, enabled, colors ?: CheckboxDefaults.colors(), null)
        }
    }
}

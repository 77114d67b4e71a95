// App code under an R8 holder: labeledField, the rename field of FileItemContent's kind 1: an outlined
// one-line field with its label, its text in [color] (given packed).
package U1

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import w.callComposable
import w.isDefault
import w.rawColor
import w.uncheckedCast

object TextFields {
    @JvmStatic
    fun labeledField(
        value: String, onValueChange: Function1<*, *>, label: String, modifier: Modifier?, color: Long, readOnly: Boolean,
        leadingIcon: Any?, trailingIcon: Any?, placeholder: Any?, minHeight: Float, supportingText: Any?,
        composer: Composer, changed: Int, mask: Int,
    ) = composer.callComposable {
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange.uncheckedCast<(String) -> Unit>(),
            modifier = if (mask.isDefault(3) || modifier == null) Modifier.fillMaxWidth() else modifier,
            readOnly = !mask.isDefault(5) && readOnly,
            label = { Text(label) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = rawColor(color), unfocusedTextColor = rawColor(color)),
        )
    }
}

// compose-ui's ImeOptions as the legacy text field's stylus handler (app.ui.dispatch.DispatchLambda
// kind 1) reads it: mode = its keyboard type's number (7 Password, 8 NumberPassword).
package annotations

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType

class PageAnnotations(val options: ImeOptions) {
    val mode: Int
        get() = listOf(
            KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
            KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
        ).indexOf(options.keyboardType)
}

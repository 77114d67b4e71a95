// androidx.compose.material3.OutlinedTextFieldDefaults under its R8 name: b(...) = DecorationBox(value,
// innerTextField, enabled, singleLine, visualTransformation, interactionSource, label, placeholder,
// leadingIcon, trailingIcon, colors, contentPadding, container). R8 dropped isError, prefix, suffix and
// supportingText (left at their defaults); it merged the VisualTransformation interface into its one
// lambda class, which the decompiled caller types as D2.G_2, so the transformation is taken untyped.
package L

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.VisualTransformation
import w.callComposable
import w.uncheckedCast

typealias d2_2 = OutlinedTextFieldDefaults

@OptIn(ExperimentalMaterial3Api::class)
fun OutlinedTextFieldDefaults.b(
    value: String?,
    innerTextField: Any?,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: Any?,
    interactionSource: InteractionSource?,
    label: Any?,
    placeholder: Any?,
    leadingIcon: Any?,
    trailingIcon: Any?,
    colors: TextFieldColors?,
    contentPadding: PaddingValues?,
    container: Any?,
    composer: Composer,
    changed: Int,
) {
    val defaults = this
    composer.callComposable {
        defaults.DecorationBox(
            value = value ?: "",
            innerTextField = innerTextField.uncheckedCast<@Composable () -> Unit>(),
            enabled = enabled,
            singleLine = singleLine,
            visualTransformation = visualTransformation as? VisualTransformation ?: VisualTransformation.None,
            interactionSource = interactionSource!!,
            label = label.uncheckedCast<(@Composable () -> Unit)?>(),
            placeholder = placeholder.uncheckedCast<(@Composable () -> Unit)?>(),
            leadingIcon = leadingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
            trailingIcon = trailingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
            colors = colors ?: defaults.colors(),
            contentPadding = contentPadding ?: defaults.contentPadding(),
            container = container?.uncheckedCast<@Composable () -> Unit>()
                ?: { defaults.Container(enabled, false, interactionSource, Modifier, colors ?: defaults.colors()) },
        )
    }
}

package app.pairing

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import w.callComposable
import w.rawColor

/**
 * The pairing card's code field (PairingCardContent), in the decompiled form: one line, [placeholder]
 * while empty, tinted with [color] (packed); the four trailing options the card leaves at their
 * defaults are not read.
 */
@Suppress("UNUSED_PARAMETER")
fun PairingCodeField(
    value: String, onValueChange: (String) -> Unit, placeholder: String, modifier: Modifier?, color: Long, enabled: Boolean,
    leadingIcon: Any?, trailingIcon: Any?, keyboardOptions: Any?, letterSpacing: Float, keyboardActions: Any?,
    composer: Composer, changed: Int, mask: Int,
) = composer.callComposable {
    val tint = rawColor(color)
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier ?: Modifier,
        enabled = enabled,
        singleLine = true,
        textStyle = androidx.compose.ui.text.TextStyle(color = tint, fontSize = 16.sp, fontWeight = FontWeight.SemiBold),
        placeholder = { Text(placeholder, color = tint.copy(alpha = 0.4f)) },
        shape = RoundedCornerShape(8.dp),
    )
}

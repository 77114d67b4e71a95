// androidx.compose.material3.OutlinedTextFieldKt under its R8 name: OutlinedTextField(value,
// onValueChange, ...) with the decompiled parameter list. R8 dropped readOnly (always left out); the
// 17 values map to value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon,
// trailingIcon, prefix, suffix, supportingText, singleLine, maxLines, minLines and two further slots
// that every caller leaves out. Bit i of [mask] marks parameter i of the real signature as left out.
package L

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import w.callComposable
import w.uncheckedCast
import w.isDefault

object j2_2 {
    @JvmStatic
    fun a(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle?,
        label: Any?,
        placeholder: Any?,
        leadingIcon: Any?,
        trailingIcon: Any?,
        prefix: Any?,
        suffix: Any?,
        supportingText: Any?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        slot15: Any?,
        slot16: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        composer.callComposable {
            val usedSingleLine = if (mask.isDefault(17)) false else singleLine
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange.uncheckedCast<(String) -> Unit>(),
                modifier = if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                enabled = if (mask.isDefault(3)) true else enabled,
                textStyle = if (mask.isDefault(5) || textStyle == null) LocalTextStyle.current else textStyle,
                label = if (mask.isDefault(6)) null else label.uncheckedCast<(@Composable () -> Unit)?>(),
                placeholder = if (mask.isDefault(7)) null else placeholder.uncheckedCast<(@Composable () -> Unit)?>(),
                leadingIcon = if (mask.isDefault(8)) null else leadingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
                trailingIcon = if (mask.isDefault(9)) null else trailingIcon.uncheckedCast<(@Composable () -> Unit)?>(),
                prefix = if (mask.isDefault(10)) null else prefix.uncheckedCast<(@Composable () -> Unit)?>(),
                suffix = if (mask.isDefault(11)) null else suffix.uncheckedCast<(@Composable () -> Unit)?>(),
                supportingText = if (mask.isDefault(12)) null else supportingText.uncheckedCast<(@Composable () -> Unit)?>(),
                singleLine = usedSingleLine,
                maxLines = if (mask.isDefault(18)) (if (usedSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (mask.isDefault(19)) 1 else minLines,
            )
        }
    }
}

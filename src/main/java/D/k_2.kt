// androidx.compose.foundation.text.BasicTextFieldKt under its R8 name: a(...) = BasicTextField for a
// String value. R8 dropped readOnly (always left out, false); bit i of the last Int marks parameter i of
// the real signature (value, onValueChange, modifier, enabled, readOnly, textStyle, keyboardOptions,
// keyboardActions, singleLine, maxLines, minLines, visualTransformation, onTextLayout,
// interactionSource, cursorBrush, decorationBox) as left out.
package D

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import w.callComposable
import w.isDefault
import w.uncheckedCast

/**
 * Each parameter marked in mask takes BasicTextField's own default: bit 2 modifier, 3 enabled, 5
 * textStyle, 6 keyboardOptions, 7 keyboardActions, 8 singleLine, 9 maxLines, 10 minLines, 11
 * visualTransformation, 12 onTextLayout, 13 interactionSource, 14 cursorBrush, 15 decorationBox. A
 * null object argument also falls back to its default, except interactionSource. Bits 0, 1 and 4
 * are never read: value and onValueChange are always used, and readOnly is always false.
 */
object k_2 {
    @JvmStatic
    fun a(
        value: String,
        onValueChange: Function1<*, *>,
        modifier: Modifier?,
        enabled: Boolean,
        textStyle: TextStyle?,
        keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?,
        singleLine: Boolean,
        maxLines: Int,
        minLines: Int,
        visualTransformation: VisualTransformation?,
        onTextLayout: Function1<*, *>?,
        interactionSource: MutableInteractionSource?,
        cursorBrush: Brush?,
        decorationBox: Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        // singleLine is settled first because the default for maxLines depends on it. With bits 8
        // and 9 set (mask 0x300), singleLine is false and maxLines becomes Int.MAX_VALUE. With
        // only bit 9 set and singleLine true, maxLines becomes 1.
        val usedSingleLine = if (mask.isDefault(8)) false else singleLine
        // BasicTextField is composed inside the caller's composer; changed and changed1 are not
        // forwarded.
        composer.callComposable {
            // The defaults here: the decorationBox { it() } draws only the inner field with no
            // decoration, the onTextLayout {} ignores each layout result, the cursor is solid
            // black, and minLines is 1. When bit 13 is set, interactionSource is null, which
            // leaves that choice to BasicTextField.
            BasicTextField(
                value = value,
                onValueChange = onValueChange.uncheckedCast<(String) -> Unit>(),
                modifier = if (mask.isDefault(2) || modifier == null) Modifier else modifier,
                enabled = if (mask.isDefault(3)) true else enabled,
                readOnly = false,
                textStyle = if (mask.isDefault(5) || textStyle == null) TextStyle.Default else textStyle,
                keyboardOptions = if (mask.isDefault(6) || keyboardOptions == null) KeyboardOptions.Default else keyboardOptions,
                keyboardActions = if (mask.isDefault(7) || keyboardActions == null) KeyboardActions.Default else keyboardActions,
                singleLine = usedSingleLine,
                maxLines = if (mask.isDefault(9)) (if (usedSingleLine) 1 else Int.MAX_VALUE) else maxLines,
                minLines = if (mask.isDefault(10)) 1 else minLines,
                visualTransformation = if (mask.isDefault(11) || visualTransformation == null) VisualTransformation.None else visualTransformation,
                onTextLayout = if (mask.isDefault(12) || onTextLayout == null) ({}) else onTextLayout.uncheckedCast<(TextLayoutResult) -> Unit>(),
                interactionSource = if (mask.isDefault(13)) null else interactionSource,
                cursorBrush = if (mask.isDefault(14) || cursorBrush == null) SolidColor(Color.Black) else cursorBrush,
                decorationBox = if (mask.isDefault(15) || decorationBox == null) ({ it() }) else
                    decorationBox.uncheckedCast<@Composable (@Composable () -> Unit) -> Unit>(),
            )
        }
    }
}

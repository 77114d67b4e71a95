// androidx.compose.foundation.text.TextFieldSize under its R8 name (the minimum size of a text field's
// default text, textFieldMinSize). R8 turned it into a holder whose fields its one caller sets:
// a layoutDirection, b density, c fontFamilyResolver, d resolvedStyle, e typeface, f minSize (a packed IntSize).
package D

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class F0_2 {
    @JvmField var a: LayoutDirection? = null
    @JvmField var b: Density? = null
    @JvmField var c: FontFamily.Resolver? = null
    @JvmField var d: TextStyle? = null
    @JvmField var e: Any? = null
    @JvmField var f: Long = 0L
}

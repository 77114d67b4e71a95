@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.text.TextStyle: a = spanStyle; a(style, color, fontSize, fontWeight, ...,
// defaults) = copy, with the colour and font size as raw Longs.
package I0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

typealias J_2 = TextStyle

val TextStyle.a: SpanStyle get() = spanStyle

// Bits 1, 2 and 4 of defaults keep the colour, font size and font weight. The later four arguments
// are fields R8 kept in the call; their defaults bits (8 and up) are set by the only caller, which
// leaves them as they are.
@Suppress("UNUSED_PARAMETER")
fun TextStyle.Companion.a(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    arg4: Any?,
    arg5: Long,
    arg6: Long,
    arg7: Any?,
    defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else Color(color.toULong()),
    fontSize = if (defaults and 2 != 0) style.fontSize else TextUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
)

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
// Maps androidx.compose.ui.text.font.FontStyle (a value class; i_2(value) boxes it, a = value).
// Also FontSynthesis.a = value, for the copies of library code that read it.
package N0

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis

typealias i_2 = FontStyle

val FontStyle.a: Int get() = value

val FontSynthesis.a: Int get() = value

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps androidx.compose.ui.text.AnnotatedString: f_2(defaults, text, spanStyles) builds it
// (bit 2 of defaults leaves the span styles empty), a = text, a() = spanStyles.
package I0

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

typealias f_2 = AnnotatedString

fun f_2(defaults: Int, text: String, spanStyles: List<AnnotatedString.Range<SpanStyle>>?): AnnotatedString =
    AnnotatedString(text, if (defaults and 2 != 0 || spanStyles == null) emptyList() else spanStyles)

val AnnotatedString.a: String get() = text

fun AnnotatedString.a(): List<AnnotatedString.Range<SpanStyle>> = spanStyles

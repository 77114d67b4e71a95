// Maps androidx.compose.ui.text.AnnotatedString.Range: a = item, b = start, c = end.
package I0

import androidx.compose.ui.text.AnnotatedString

typealias d_2 = AnnotatedString.Range<*>

val AnnotatedString.Range<*>.a: Any? get() = item

val AnnotatedString.Range<*>.b: Int get() = start

val AnnotatedString.Range<*>.c: Int get() = end

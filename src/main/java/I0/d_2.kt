// Maps androidx.compose.ui.text.AnnotatedString.Range: a = item.
package I0

import androidx.compose.ui.text.AnnotatedString

typealias d_2 = AnnotatedString.Range<*>

val AnnotatedString.Range<*>.a: Any? get() = item

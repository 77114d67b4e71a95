// androidx.compose.ui.text.input.TextFieldValue under the name EditValue: copyOf(value, text, selection,
// mask) is its copy with the composition left as it was (mask bit 2).
package editing

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias EditValue = TextFieldValue

fun TextFieldValue.Companion.copyOf(value: TextFieldValue, text: AnnotatedString, selection: Long, mask: Int): TextFieldValue =
    value.copy(annotatedString = text, selection = TextRange(selection.ushr(32).toInt(), selection.toInt()))

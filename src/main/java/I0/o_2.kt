// Maps androidx.compose.ui.text.MultiParagraph: d(lineIndex) = getLineTop, c(vertical) =
// getLineForVerticalPosition, f = lineCount.
package I0

import androidx.compose.ui.text.MultiParagraph

typealias o_2 = MultiParagraph

fun MultiParagraph.d(lineIndex: Int): Float = getLineTop(lineIndex)

fun MultiParagraph.c(vertical: Float): Int = getLineForVerticalPosition(vertical)

val MultiParagraph.f: Int get() = lineCount

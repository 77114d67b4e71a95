// Maps androidx.compose.ui.text.TextLayoutResult: b = multiParagraph, f(offset) = getLineForOffset,
// i(line) = getLineStart, e(line, visibleEnd) = getLineEnd, j(offset) = getParagraphDirection.
package I0

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

typealias G_2 = TextLayoutResult

val TextLayoutResult.b: MultiParagraph get() = multiParagraph

/**
 * The index of the line that holds the character at offset.
 */
fun TextLayoutResult.f(offset: Int): Int = getLineForOffset(offset)

fun TextLayoutResult.i(lineIndex: Int): Int = getLineStart(lineIndex)

/**
 * When visibleEnd is true, trailing whitespace is left out of the line's end offset; when it is
 * false, that whitespace counts.
 */
fun TextLayoutResult.e(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

/**
 * The direction, Ltr or Rtl, resolved for the paragraph that contains offset.
 */
fun TextLayoutResult.j(offset: Int): ResolvedTextDirection = getParagraphDirection(offset)

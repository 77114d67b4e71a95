/*
 * Splits text into ranges for the base segmenter in one of three ways, chosen by mode. The
 * delegate field holds a java.text.BreakIterator for modes 0 and 1 and a TextLayoutResult for any
 * other mode. The impl and layoutResult getters cast delegate and throw
 * UninitializedPropertyAccessException while it is null, so delegate must be set before text is
 * updated or ranges are asked for. getNextBoundaryRange and getPrevBoundaryRange search from an
 * offset and return a start/end pair built by range(), or null when no segment exists in that
 * direction. Word mode adds its own letter-or-digit checks on top of the iterator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection
import java.text.BreakIterator

/** Text segment iterator: mode 0 by boundaries, 1 by words, otherwise by lines. */
class BreakIteratorWrapper(
    val mode: Int
) : TextSegmenterBase(0) {
    /**
     * The value placed here has to match mode: a BreakIterator for modes 0 and 1, and a layout
     * result otherwise. A mismatch fails on the first cast.
     */
    var delegate: Any? = null

    private val impl: BreakIterator
        get() = delegate as BreakIterator?
            ?: throw UninitializedPropertyAccessException("lateinit property impl has not been initialized")

    private val layoutResult: TextLayoutResult
        get() = delegate as TextLayoutResult?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutResult has not been initialized")

    fun updateText(newText: String) {
        when (this.mode) {
            0 -> {
                this.text = newText
                // The iterator is given the same string, so the offsets it returns index into the
                // stored text.
                impl.setText(newText)
            }
            else -> {
                this.text = newText
                impl.setText(newText)
            }
        }
    }

    /**
     * Here i is a line index, not a character offset. When direction differs from the paragraph
     * direction at the line start, the line's first offset is returned; otherwise its last offset
     * (line end minus 1) is returned. For example, for an LTR line covering offsets 0 to 9, Rtl
     * gives 0 and Ltr gives 9, so the callers' range(Rtl, Ltr + 1) becomes [0, 10).
     */
    fun offsetToLogical(i: Int, direction: ResolvedTextDirection): Int {
        val lineStart = layoutResult.getLineStart(i)
        return if (direction != layoutResult.getParagraphDirection(lineStart)) {
            layoutResult.getLineStart(i)
        } else {
            layoutResult.getLineEnd(i, false) - 1
        }
    }

    override fun getNextBoundaryRange(i: Int): IntArray? {
        when (this.mode) {
            0 -> {
                val length = currentText().length
                if (length > 0 && i < length) {
                    var next = i
                    // A negative start is clamped to 0. The loop then steps forward with
                    // following() until it reaches an offset the iterator reports as a boundary.
                    if (next < 0) {
                        next = 0
                    }
                    do {
                        if (impl.isBoundary(next)) {
                            val following = impl.following(next)
                            // A result of -1 means the boundary is at the end of the text with
                            // nothing after it, so there is no next segment.
                            if (following == -1) {
                                return null
                            }
                            return range(next, following)
                        }
                        next = impl.following(next)
                    } while (next != -1)
                }
                return null
            }
            1 -> {
                val length = currentText().length
                if (length > 0 && i < currentText().length) {
                    var next = i
                    if (next < 0) {
                        next = 0
                    }
                    do {
                        // The search stops at the first letter or digit. The range runs to the
                        // iterator's next boundary only if that boundary ends a word; otherwise
                        // null is returned and the search does not continue. For example, with "hi
                        // there" and i=2, if following(2) gives 3 and following(3) gives 8, the
                        // result is [3, 8).
                        if (isWordCharAt(next) || isWordCharAt(next) && (next == 0 || !isWordCharAt(next - 1))) {
                            val following = impl.following(next)
                            return if (following != -1 && isRightWordEnd(following)) range(next, following) else null
                        }
                        next = impl.following(next)
                    } while (next != -1)
                }
                return null
            }
            else -> {
                val length = currentText().length
                if (length > 0 && i < currentText().length) {
                    val direction = ResolvedTextDirection.Rtl
                    var line: Int
                    // A negative offset starts at the line holding offset 0. Otherwise, if i is
                    // not its line's start, the search moves to the next line so the range begins
                    // after i.
                    if (i < 0) {
                        line = layoutResult.getLineForOffset(0)
                    } else {
                        line = layoutResult.getLineForOffset(i)
                        if (offsetToLogical(line, direction) != i) {
                            line++
                        }
                    }
                    // Stepping past the last line means there is no next line range.
                    if (line < layoutResult.multiParagraph.lineCount) {
                        return range(offsetToLogical(line, direction), offsetToLogical(line, ResolvedTextDirection.Ltr) + 1)
                    }
                }
                return null
            }
        }
    }

    override fun getPrevBoundaryRange(i: Int): IntArray? {
        when (this.mode) {
            0 -> {
                val length = currentText().length
                if (length > 0 && i > 0) {
                    var next = i
                    // An offset beyond the text is clamped to its length. The loop then walks
                    // backward with preceding() to the nearest boundary.
                    if (next > length) {
                        next = length
                    }
                    do {
                        if (impl.isBoundary(next)) {
                            val preceding = impl.preceding(next)
                            if (preceding == -1) {
                                return null
                            }
                            return range(preceding, next)
                        }
                        next = impl.preceding(next)
                    } while (next != -1)
                }
                return null
            }
            1 -> {
                val length = currentText().length
                if (length > 0 && i > 0) {
                    var next = i
                    if (next > length) {
                        next = length
                    }
                    do {
                        // A position is accepted if it follows a letter or digit or is a word end.
                        // The preceding boundary must then be a word start, or the result is null.
                        if (next <= 0 || isWordCharAt(next - 1) || isRightWordEnd(next)) {
                            val preceding = impl.preceding(next)
                            return if (preceding != -1 && isWordCharAt(preceding) && (preceding == 0 || !isWordCharAt(preceding - 1))) {
                                range(preceding, next)
                            } else {
                                null
                            }
                        }
                        next = impl.preceding(next)
                    } while (next != -1)
                }
                return null
            }
            else -> {
                val length = currentText().length
                if (length > 0 && i > 0) {
                    val currentLength = currentText().length
                    val direction = ResolvedTextDirection.Ltr
                    var line: Int
                    // An offset beyond the text uses the last line. Otherwise, if i is not one
                    // past its line's last offset, the search moves to the previous line.
                    if (i > currentLength) {
                        line = layoutResult.getLineForOffset(currentText().length)
                    } else {
                        line = layoutResult.getLineForOffset(i)
                        if (offsetToLogical(line, direction) + 1 != i) {
                            line--
                        }
                    }
                    // Stepping above the first line leaves line at -1, which gives null.
                    if (line >= 0) {
                        return range(offsetToLogical(line, ResolvedTextDirection.Rtl), offsetToLogical(line, direction) + 1)
                    }
                }
                return null
            }
        }
    }

    fun isRightWordEnd(i: Int): Boolean {
        // This is true when the character before i is a letter or digit and i is at the end of the
        // text or before a non-word character. For example, in "ab c", i=2 is true and i=1 is
        // false.
        return i > 0 && this.isWordCharAt(i - 1) && (i == this.currentText().length || !this.isWordCharAt(i))
    }

    fun isWordCharAt(i: Int): Boolean {
        // Offsets outside the text count as non-word. codePointAt reads a whole surrogate pair
        // when i points at its high half.
        return if (i >= 0 && i < this.currentText().length) Character.isLetterOrDigit(this.currentText().codePointAt(i)) else false
    }

    /**
     * These are shared mutable slots named per segmenting style, and each is null until assigned.
     */
    companion object {
        @JvmField
        var boundaryInstance: BreakIteratorWrapper? = null

        @JvmField
        var layoutInstance: BreakIteratorWrapper? = null

        @JvmField
        var wordInstance: BreakIteratorWrapper? = null
    }
}

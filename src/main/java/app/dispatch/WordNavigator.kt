/*
 * Computes word-navigation ranges in laid-out text. It shifts the cursor's line position by an
 * offset read from node, finds the line there, then snaps to a line boundary. node and
 * layoutResult are lateinit and must be assigned before either range method runs. Both methods
 * return null for empty text, an out-of-range cursor, or when reading node throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import I0.G_2
import G0.n_2
import androidx.compose.ui.text.style.ResolvedTextDirection
import G0.*
import g0.c
import I0.*
import kotlin.math.roundToInt

class WordNavigator(focusedView: Int) : AppColors(focusedView) {
    lateinit var node: n_2
    lateinit var layoutResult: G_2

    /**
     * One nullable shared instance, exposed as a static field.
     */
    companion object {
        @JvmField
        var instance: WordNavigator? = null
    }


    override fun getPreviousWordRange(cursor: Int): IntArray? {
        if (text().length <= 0) return null
        if (cursor >= text().length) return null
        // No range while the node cannot be measured
        val offsetVal: Int = try {
            node.e().c().roundToInt()
        } catch (e: IllegalStateException) {
            return null
        }
        // A negative cursor is treated as 0.
        val l = if (cursor <= 0) 0 else cursor
        val currentLine = layoutResult.f(l)
        val currentOffset = layoutResult.b.d(currentLine) + offsetVal
        val paragraph = layoutResult.b
        // Line reached after moving down, or the line count when past the last line
        val endLine = if (currentOffset < paragraph.d(paragraph.f - 1)) {
            layoutResult.b.c(currentOffset)
        } else {
            layoutResult.b.f
        }
        // The range ends one past the Ltr boundary of the line before endLine.
        return range(l, getLineBoundary(endLine - 1, ResolvedTextDirection.Ltr) + 1)
    }

    override fun getNextWordRange(cursor: Int): IntArray? {
        var newC = cursor
        if (text().length <= 0) return null
        if (cursor <= 0) return null
        // No range while the node cannot be measured
        val offsetVal: Int = try {
            node.e().c().roundToInt()
        } catch (e: IllegalStateException) {
            return null
        }
        val length = text().length
        // A cursor past the end is pulled back to the text length before the line lookup.
        if (length <= newC) newC = length
        val currentLine = layoutResult.f(newC)
        val currentOffset = layoutResult.b.d(currentLine) - offsetVal
        val startOffset = if (currentOffset > 0f) layoutResult.b.c(currentOffset) else 0
        // At the end of the text the range starts one line further down
        var endOffset =
            if (newC == text().length && startOffset < currentLine) startOffset + 1
            else startOffset
        return range(getLineBoundary(endOffset, ResolvedTextDirection.Rtl), newC)
    }


    fun getLineBoundary(offset: Int, direction: ResolvedTextDirection): Int {
        val lineIndex = layoutResult.i(offset)
        val layoutDir = layoutResult.j(lineIndex)
        // When the requested direction matches the line's direction, the result is e(offset,
        // false) minus 1. Otherwise the line index is returned.
        return if (direction == layoutDir) {
            layoutResult.e(offset, false) - 1
        } else {
            layoutResult.i(offset)
        }
    }
}

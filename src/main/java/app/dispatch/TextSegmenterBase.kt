@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
// Maps compose-ui's AccessibilityIterators.AbstractTextSegmentIterator (internal), the base of R8's
// copy of its text segment iterators: the int is R8's unused constructor argument, currentText and
// range are its text and getRange, getNextBoundaryRange/getPrevBoundaryRange its following/preceding.
package app.dispatch

import androidx.compose.ui.platform.AccessibilityIterators

abstract class TextSegmenterBase(@Suppress("UNUSED_PARAMETER") unused: Int) : AccessibilityIterators.AbstractTextSegmentIterator() {
    fun currentText(): String = text

    fun range(start: Int, end: Int): IntArray? = getRange(start, end)

    abstract fun getNextBoundaryRange(i: Int): IntArray?

    abstract fun getPrevBoundaryRange(i: Int): IntArray?

    override fun following(current: Int): IntArray? = getNextBoundaryRange(current)

    override fun preceding(current: Int): IntArray? = getPrevBoundaryRange(current)
}

// compose-ui's AccessibilityIterators.AbstractTextSegmentIterator (internal there) as the copied page
// iterator (WordNavigator) extends it, under the name R8 left: text() and range() are its text and
// getRange, and getPreviousWordRange/getNextWordRange are its preceding/following. The Int R8 passes
// to the base is not used.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.dispatch

import androidx.compose.ui.platform.AccessibilityIterators

abstract class AppColors(@Suppress("UNUSED_PARAMETER") kind: Int) : AccessibilityIterators.AbstractTextSegmentIterator() {
    fun text(): String = text

    fun range(start: Int, end: Int): IntArray? = getRange(start, end)

    abstract fun getPreviousWordRange(cursor: Int): IntArray?

    abstract fun getNextWordRange(cursor: Int): IntArray?

    override fun preceding(current: Int): IntArray? = getPreviousWordRange(current)

    override fun following(current: Int): IntArray? = getNextWordRange(current)
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Maps compose-runtime's internal copy of kotlinx.collections.immutable's AbstractListIterator, the
// base of R8's copy of TrieIterator: end is its size, extractBits the list's indexSegment.
package app.collections.trie

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractListIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.indexSegment

internal typealias ListIteratorBase<E> = AbstractListIterator<E>

internal val ListIteratorBase<*>.end: Int get() = size

internal fun extractBits(index: Int, shift: Int): Int = indexSegment(index, shift)

/*
 * Walks a list stored as a trie whose levels are indexed by 5 bits each, keeping in path the nodes
 * from the root down to the leaf for the current index. The constructor fills path once, and next
 * and previous refill only the levels that changed. An iterator starting at the end fills path for
 * the last element and sets lastLeafReached, so previous reads that leaf directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.collections.trie

internal class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    private var depth: Int
) : ListIteratorBase<E>(index, size) {
    private var path: Array<Any?> = arrayOfNulls(depth)
    private var lastLeafReached: Boolean = false

    init {
        lastLeafReached = index == size
        path[0] = root
        fillPath(index - if (lastLeafReached) 1 else 0, 1)
    }

    fun currentElement(): E {
        val leaf = path[depth - 1] as Array<E>
        return leaf[index and 0x01f]
    }

    // Each trie level consumes 5 bits of the index, starting from the top level.
    private fun fillPath(index: Int, level: Int) {
        var shift = 5 * (depth - level)
        for (l in level until depth) {
            val node = path[l - 1] as Array<Any?>
            path[l] = node[extractBits(index, shift)]
            shift -= 5
        }
    }

    private fun realignPath(value: Int) {
        var level = 0
        // Counts the low 5-bit digits equal to value; going from 31 to 32 leaves one zero digit,
        // so only the leaf is refilled.
        while (extractBits(index, level) == value) {
            level += 5
        }
        if (level > 0) {
            fillPath(index, depth - 1 - level / 5 + 1)
        }
    }

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()

        val res = currentElement()

        if (++index == end) {
            lastLeafReached = true
            return res
        }
        realignPath(0)
        return res
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()

        index--

        if (lastLeafReached) {
            lastLeafReached = false
            return currentElement()
        }

        realignPath(0x1f)
        return currentElement()
    }
}

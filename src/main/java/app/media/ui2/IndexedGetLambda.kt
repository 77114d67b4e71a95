/*
 * Reads the element at the given index from a FileCandidateList; every branch performs the same
 * get call, and invoke returns null.
 */
package app.media.ui2

import app.collections.FileCandidateList

class IndexedGetLambda(
    private val items: FileCandidateList,
    private val branch: Int
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        when (branch) {
            0 -> items.get(index)
            1 -> items.get(index)
            else -> items.get(index)
        }
        return null
    }
}

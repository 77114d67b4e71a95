package app.lists

import app.transfer.BraroMexTransferBatch

/**
 * A lazy list's per-index lookup over [list] (PlaybackContent's batch rows): kind 3 gives the item's
 * key (a batch's id), kind 4 its content type.
 */
class IndexedLookup(private val kind: Int, private val list: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = list[index]
        return when (kind) {
            3 -> (item as? BraroMexTransferBatch)?.id ?: index
            else -> item?.javaClass?.name ?: "item"
        }
    }
}

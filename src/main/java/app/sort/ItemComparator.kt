// An R8 group of the app's comparators (invented name app.sort.ItemComparator), told apart by kind;
// kind 11 orders a transfer's files within their type group by name, ignoring case.
package app.sort

import app.transfer.BraroMexTransferFile

class ItemComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        11 -> (a as BraroMexTransferFile).name.compareTo((b as BraroMexTransferFile).name, ignoreCase = true)
        else -> throw UnsupportedOperationException("app.sort.ItemComparator kind $kind is not joined")
    }
}

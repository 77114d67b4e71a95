/*
 * Paging step: invoke passes callback currentPage minus one when caseIndex is 0 and plus one for
 * any other value, so from page 3 that is 2 or 4, with no range check.
 */
package app.ui2

class PageStepAction(
    val currentPage: Int,
    val caseIndex: Int,
    val callback: (Int) -> Unit,
) : () -> Unit {
    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val previousPage: Int = currentPage - 1
                callback(previousPage)
            }
            else -> {
                val nextPage: Int = currentPage + 1
                callback(nextPage)
            }
        }
    }
}

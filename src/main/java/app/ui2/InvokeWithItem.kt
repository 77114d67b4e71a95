/*
 * Binds one fixed item to a callback, giving a no-argument action for click handlers.
 */
package app.ui2

import app.documents.DocumentItem

class InvokeWithItem(
    private val callback: (DocumentItem) -> Unit,
    private val item: DocumentItem,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        callback(item)
    }
}
